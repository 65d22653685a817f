/*
 * A no-op action: its execute has no effect.
 */
package talbeno;

public class Comment extends Action{


    public void execute() {
        
    }

}
