/*
 * Base for story-line locks. It holds the key code, the owning line and a negation flag.
 * Subclasses pass their verdict through applyNegative, which flips it when negative is set.
 */
package talbeno;

import java.io.Serializable;

public abstract class AbstractLock implements Unlockable, Serializable {

	protected boolean negative;
	protected String code;
	protected StoryLine line;
	
	public void setStoryLine(StoryLine storyLine){
	    this.line = storyLine;
	}

	public void setCode(String code){
	    this.code = code;
	}
	
	public void setNegative(boolean negative){
	    this.negative = negative;
	}
	
	protected boolean applyNegative(boolean value){
	    if(negative) if (value) return false; else return true;
	    return value;
	}
}
