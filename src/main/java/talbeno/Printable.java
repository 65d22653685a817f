/*
 * Display unit that the story prints to and requests player input through.
 */
package talbeno;

public interface Printable {
	
	public void print(String text);
	public void input(Receiver rc);
	public void setStory(StoryController sc);

}
