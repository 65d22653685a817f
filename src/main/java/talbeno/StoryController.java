/*
 * Lets a display unit ask the story to stop running.
 */
package talbeno;

public interface StoryController {
	public void stopStory();
}
