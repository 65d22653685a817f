/*
 * Contract for a story line: registering locks and actions, running, the unlocked state and the
 * owning story.
 */
package talbeno;

public interface StoryLineInterface {
	
	public void run();
	public void changeState( ORLock l , boolean b);
	public boolean getState();
	public Story getStory();
	public void addAction(Executable a);
	public void addLock(Unlockable l);
	public void dropList(String key);
	public void setStory( Story s );
}
