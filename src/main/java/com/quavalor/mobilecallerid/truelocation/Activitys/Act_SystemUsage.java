package com.quavalor.mobilecallerid.truelocation.Activitys;

import app.ui.actions.FullscreenActivity;

public class Act_SystemUsage extends FullscreenActivity {
}
