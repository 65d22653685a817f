/*
 * Stores the current line number as mappoint, the value that & in key names is replaced with.
 */
package talbeno;

public class ActionPinPoint extends Action {

    public void execute() {
       owner.getStory().mappoint = owner.getStory().getLineNo();
    }
}
