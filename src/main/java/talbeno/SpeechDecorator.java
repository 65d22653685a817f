package talbeno;

import java.io.Serializable;

/**
 * Wraps another display unit. Prints pass straight through while their text is collected; each
 * input request speaks the collected text through toolbox and clears it.
 */
public class SpeechDecorator implements Printable, Serializable {

	private Printable GUI;
	private String buffer = "";
	
	public void setStory(StoryController sc){
		
		GUI.setStory(sc);
	}
	
	public SpeechDecorator(Printable unit){
		this.GUI = unit;
	}
	
	public void print(String text){
		GUI.print(text);
		buffer = buffer.concat(" ").concat(text.replaceAll("-$", ""));
	}
		public void input(Receiver rc) {
		toolbox.speak(buffer);
		buffer = "";
		GUI.input(rc);
	}
	
}
