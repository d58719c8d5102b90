package com.quavalor.mobilecallerid.truelocation.Activitys;

import app.ui.actions.FullscreenActivity;

public class Recharge extends FullscreenActivity {
}
