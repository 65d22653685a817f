package talbeno;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Web display unit for a saved story. doRequest either loads a roll from the rolls directory and
 * runs it, or feeds a command to the session's story and resumes it. Everything printed during
 * that call collects in buffer as HTML, which doRequest returns. input only records the waiting
 * receiver as the story's lastrc, so the next request can answer it.
 */
public class RollShelf implements Printable, Commandline, Serializable{

	private ArrayList<String> rolls = new ArrayList<String>();
	private String buffer = "";
	private Receiver receiver;
	private StoryController controller;
	private String sessionName = "";
	private String fileName = "";
	private String command = "";
	public Story story;

	public String getRolls(String directory){

		String files[] = new File(directory).list();
		// list returns null for a missing or unreadable directory, which here gives an empty list.
		if(files == null) files = new String[0];
		String html = "<ul>";

		for(String file: files){
			html = html.concat("<li><a href='mq?rollFileName=").concat(directory).concat(file).concat("'>").concat(file).concat("</a></li>");
		}
		return html.concat("</ul>");
	}

	public String doRequest(String command, String fileName, Story currentStory){

		this.fileName = fileName;
		this.command = command;

		// A file name always starts a loaded story. With neither a file nor a story, the buffer is
		// returned unchanged.
		if(currentStory == null || fileName != null){
			if(fileName == null) return buffer;
			Story story = (Story)toolbox.deserialize("rolls/" + new File(fileName).getName()); // only rolls on the shelf
			story.setDisplayUnit(this);
			this.story = story;
			story.run(true);
		}
		else{
			currentStory.setDisplayUnit(this);
			buffer = "";
			story = currentStory;
			receiver = story.lastrc;
			// With wait set, receive does not step the story itself; doStep is called once below.
			receiver.setWait(true);

			// #save is passed on as an empty reply.
			receiver.receive(command.equals("#save") ? "" : command,true);
			story.doStep();
		}

		return buffer;
	}

	public void setStory(StoryController sc){
		 controller = sc;
	}

	public void print(String text){
		// A trailing hyphen joins the text to the previous output with a space instead of a line
		// break.
		if(text.endsWith("-")){
			buffer =  buffer.concat(" ").concat(text.replaceAll("-$",""));
		}
		else{
			buffer =  buffer.concat("<br>").concat(text);
		}
	}

	public void input(Receiver rc) {
		receiver = rc;
		answer(command);
	}

	public void answer(String command) {
		if(command.equals("#save")){
			command = "";
		}
		story.lastrc = receiver;
	}

	public Story getStory(){
		return story;
	}
}
