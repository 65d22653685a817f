package talbeno;

public class ActionPinPoint extends Action {

    public void execute() {
       mappoint = owner.getStory().getLineNo();
    }

    static int mappoint = 0;
}
