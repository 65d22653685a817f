/*
 * Base for story-line actions: it stores the text parameter and the owning line, which subclasses
 * use in execute to reach the story.
 */
package talbeno;

import java.io.Serializable;

public abstract class Action implements Executable, Serializable {

	protected String parameter;
	protected StoryLine owner;

	public void setStoryLine(StoryLine storyLine) {
		owner = storyLine;
	}

	public void setParameter(String paramText) {
		parameter = paramText;
	}
}
