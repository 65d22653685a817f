package talbeno;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Compiles story source text into a Story. simpleCleanup first rewrites shorthand constructs into
 * basic lock and action syntax. make then splits the text on @ into lines, one StoryLine each, and
 * reads from each an optional [label], {locks}, a << or >> marker and |-separated actions. curLin
 * is set before locks are built, because LockFactory reads it through getCurrentLine for << and >>
 * blocks.
 */
public class StoryFactory {

    public String[] lines;
    public ArrayList<String> locks = new ArrayList<String>();
    public String actionPart;
    public String[] actions;
    public String action;
    public String parameter;
    public Matcher m;
    public ActionFactory actionFactory;
    public LockFactory lockFactory;
    public StoryInterface story;
    public int curLin;
    private Commandline cl = new Terminal();

    public StoryFactory(Commandline cl){
        this.cl = cl;
        actionFactory = new ActionFactory(this.cl);
        lockFactory = new LockFactory();
    }

    public int getCurrentLine() {
        return curLin;
    }

    public StoryInterface getStory(){
        return story;
    }

    public String simpleCleanup(String fullinput){

        Matcher m;
        String rx;

        // Unsupported syntax constructions check:
        m = Pattern.compile("\\^(\\+|\\-)\\w+\\*(\\-|\\+)\\s*?\\w+").matcher(fullinput);
        if(m.find()){
            cl.print("signed quantifiers not allowed:"+m.group(0));
            System.exit(0);
        }
        
        // Each @&NAME line becomes a labelled line: @&cave turns into @[cave]^&|^: followed by
        // toolbox.ucfirst of "cave" and a period.
        m = Pattern.compile("@&([^\\n\\r@]+)").matcher(fullinput);
        while(m.find()){
        	String ampKey = m.group(1);
        	String trans = "@["+ampKey+"]^&|^:"+toolbox.ucfirst(ampKey)+".";
        	fullinput = fullinput.replace(m.group(0), trans);
        }
        
        // Default abbreviation replacements:
        // 1. insertion of a ^# at the end of a paragraph, just before the fin command
        rx = "@\\[(\\S+?)\\]fin";
        m = Pattern.compile(rx).matcher(fullinput);
        // Only the first [label]fin is rewritten: a ^# action is inserted after the label, and fin
        // is moved to its own @ line.
        if(m.find()){
            fullinput =  fullinput.replace("@["+m.group(1)+"]fin","@["+m.group(1)+"]^#\\n@fin");
        }

        // 2. {=KEY*n} means exactly n of KEY: at least n but not n+1
        rx = "\\{=(.*?)\\*(\\d+)\\}";
        m = Pattern.compile(rx).matcher(fullinput);
        while(m.find()){
            String key = m.group(1);
            String value = m.group(2);
            // Example: {=GOLD*2} becomes {!GOLD*3}{GOLD*2}, meaning at least 2 but not 3.
            String vup = new Integer(new Integer(value).intValue()+1).toString();
            String trans = "{!"+key+"*"+vup+"}{"+key+"*"+value+"}";
            fullinput = fullinput.replace(m.group(0),trans);
        }
        // {!=KEY*n} is its negation, combined through an {OR} lock
        rx = "\\{!=(.*?)\\*(\\d+)\\}";
        m = Pattern.compile(rx).matcher(fullinput);
        while(m.find()){
            String key = m.group(1);
            String value = m.group(2);
            // Example: {!=GOLD*2} becomes {GOLD*3}{!GOLD*2}{OR}, so either lock matching lets the
            // OR pass.
            String vup = new Integer(new Integer(value).intValue()+1).toString();
            String trans = "{"+key+"*"+vup+"}{!"+key+"*"+value+"}{OR}";
            fullinput = fullinput.replace(m.group(0),trans);
        }

        // abbreviation: {; is {_DESCRIBE_FULL}
        fullinput = fullinput.replaceAll("\\{\\;", "\\{_DESCRIBE_FULL");
        fullinput = fullinput.replaceAll("\\{\\!\\;", "\\{!_DESCRIBE_FULL");
        return fullinput;
    }

    public StoryInterface make(String fullinput){
        fullinput = simpleCleanup(fullinput);
        lockFactory.setParent(this);
        // Each @-separated chunk becomes one line, so the index l doubles as the label target.
        lines = fullinput.split("@");
        story = new Story();
        for(int l=0; l<lines.length; l++){
            // Set before LockFactory.make, which reads it for << and >> locks.
            curLin = l;
            StoryLineInterface storyLine = new StoryLine();
            story.add(storyLine);

            // Group 1 is an optional [label] without spaces, group 2 is a greedy run from the
            // first { to the last }, group 3 is a << or >> marker, and group 4 is the rest, read
            // as actions.
            Matcher m = Pattern.compile("^(\\[\\S+?\\])?(\\{.*\\})?(\\<\\<|\\>\\>)?(.*)$").matcher(lines[l]);
            if(m.find()){
                if(null != m.group(1)) {
                	story.setLabel(m.group(1).replace("[", "").replace("]", ""), l);
                }
                if(null != m.group(2)){
                    // Adjacent locks are split by putting a bar between }{, so {A}{!B} yields {A}
                    // and {!B}, each built separately.
                    String[] lockTexts = m.group(2).replace("}{","}|{").split("\\|");
                    for(int j=0;j<lockTexts.length;j++){
                        storyLine.addLock(lockFactory.make(lockTexts[j]));
                    }
                }
                if(null != m.group(3)){
                    storyLine.addLock(lockFactory.make(m.group(3)));
                }
                if(null != m.group(4)){
                    String[] actionTexts = m.group(4).split("\\|");
                    for(int j=0;j<actionTexts.length;j++){
                        // Only parts starting with ^ become actions; other text between bars is
                        // ignored.
                        if(actionTexts[j].indexOf("^")==0)
                            storyLine.addAction(actionFactory.make(actionTexts[j]));
                    }
                }
            }else if(!lines[l].startsWith("fin")){
            	
            
                // Reports the chunk index counted from zero; a chunk with a line break inside it,
                // not just at its end, fails the pattern and lands here unless it starts with fin.
                cl.print("SYNTAX ERROR IN: "+l);
                cl.print("("+lines[l]+")");
            }
        }
        return story;
    }
}
