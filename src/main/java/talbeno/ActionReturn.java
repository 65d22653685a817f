/*
 * Resumes at the line saved by the latest goto, popping it from the story's jump stack.
 */
package talbeno;

public class ActionReturn extends Action {

    public void execute() {
        owner.getStory().jumpBack();
    }

}
