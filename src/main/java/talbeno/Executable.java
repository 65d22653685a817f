/*
 * Contract for story-line actions: bind to a line, take a text parameter, then execute.
 */
package talbeno;

public interface Executable {

	public void setStoryLine(StoryLine storyLine);
	public void execute();
	void setParameter(String text);
}
