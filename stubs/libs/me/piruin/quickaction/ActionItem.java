// Stand-in for QuickAction (me.piruin:quickaction), which no registry here serves: one entry of
// a QuickAction popup.
package me.piruin.quickaction;

public class ActionItem {
    private final int actionId;
    private final CharSequence title;

    public ActionItem(int actionId, CharSequence title) {
        this.actionId = actionId;
        this.title = title;
    }

    public int getActionId() {
        return actionId;
    }

    public CharSequence getTitle() {
        return title;
    }
}
