package talbeno;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * Interpreter state for a parsed story: an ordered list of lines, a key wallet, a label catalogue
 * and a jump stack. doStep runs lines in order until the end, a stop request, or an ask action
 * sets interact. Actions move control by rewriting currentLineNumber. A display unit must be set
 * before running, since printing and input go through it.
 */
public class Story implements Serializable,StoryInterface, StoryController{

    private StoryLineInterface currentStoryLine;
    private int currentLineNumber;
    private KeyWalletInterface wallet = new KeyWallet(this);
    private SystemKeyGeneratorInterface generator = new SystemKeyGenerator(wallet);
    private Printable GUI;
    private ArrayList<StoryLineInterface> storyLines = new ArrayList<StoryLineInterface>();
    private HashMap<String,Integer> labelCatalogue = new HashMap<String, Integer>();
    private Stack<Integer> jumps = new Stack<Integer>();
    private Parser parserUnit = new Parser();
    private boolean abort = false;
    private boolean debugFlag = false;
    public boolean interact = false;
    public Receiver lastrc;
    public String oldInteractionKey = "_";
    public int mappoint = 0;
    
    public void setDebugFlag(boolean df){
        debugFlag = df;
    }
    
    public boolean getDebugFlag(){
        return debugFlag;
    }

    public void stopStory(){
    	abort = true;
    }

    public void setDisplayUnit(Printable unit){
        GUI = unit;
        GUI.setStory(this);
        // Setting a display unit also initializes the system key generator.
        generator.init();
    }

    public void doStep() {
        // An ask action sets interact during run, but the line number still advances, so resuming
        // starts after the asking line.
        while(currentLineNumber < storyLines.size() && ! abort && !interact) {
        	getNextStoryLine();
        	currentStoryLine.run();
        	currentLineNumber++;
        }
        // The end message is printed only when all lines have run or a stop was requested, not
        // when pausing for input.
        if(currentLineNumber >= storyLines.size() || abort)
        	GUI.print("--End of program.-- Bye!");
    }

    public void run(boolean resume) {
    	if(!resume) currentLineNumber = 0;
    	doStep();
    }

    public void add(StoryLineInterface storyLine){
        storyLine.setStory(this);
        storyLines.add(storyLine);
    }

    public KeyWalletInterface getWallet(){
        return wallet;
    }

    public Printable getDisplayUnit(){
        return GUI;
    }

    private void getNextStoryLine(){
        currentStoryLine = storyLines.get(currentLineNumber);
    }

    public void setDestination(String label, boolean isLoop){
    	if(!labelCatalogue.containsKey(label)){
    		GUI.print("UNKNOWN LABEL: "+label);
    		return;
    	}
    	// A loop jump records nothing, so only goto jumps can be returned from.
    	if(! isLoop) jumps.push(currentLineNumber);
        currentLineNumber = labelCatalogue.get(label).intValue();
        // doStep increments after the current line has run
        currentLineNumber--;
    }
    
    public void jumpBack(){
        // Restores the line of the goto itself; doStep's increment then continues with the line
        // after it.
        currentLineNumber = jumps.pop().intValue();
    }

    public SystemKeyGeneratorInterface getSystemKeyGenerator(){
    	return generator;
    }

    public void setLabel(String label, Integer line){
    	// Labels map to line indexes; a repeated label overwrites the earlier one.
    	labelCatalogue.put(label,line);
    	
    }
    
    public int getLineNo(){
        return currentLineNumber;
    }

    public Parser getParser(){
        return parserUnit;
    }
    
    public void setParser(Parser parser){
        parserUnit = parser;
    }
}
