package app.ui.actions;

import c.f.b.c.i.b_2;

import com.quavalor.mobilecallerid.truelocation.Activitys.Act_TrafficFinder;

/**
 * Holds the Act_TrafficFinder it was built for and declares no methods itself.
 */
public class TrafficFinderCallback implements b_2.c_2 {
    public final Act_TrafficFinder finder;

    public TrafficFinderCallback(Act_TrafficFinder act_TrafficFinder) {
        finder = act_TrafficFinder;
    }
}
