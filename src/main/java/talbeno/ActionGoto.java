/*
 * Jumps to the label in the parameter and records the current line, so a return can come back.
 */
package talbeno;

public class ActionGoto extends Action {

    public void execute() {
        owner.getStory().setDestination(parameter, false);
    }

}
