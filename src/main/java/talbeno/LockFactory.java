package talbeno;

import java.util.Stack;

public class LockFactory {

	private Unlockable product;
	// link to make <<>> work
	private StoryFactory parent;
	private Stack<String> stack = new Stack<String>();
	
	public void setParent(StoryFactory parent){
	    this.parent = parent;
	}
	
	public Unlockable make(String shopping_list){

		// A lock command may look like: {KEY1}{!KEY2}{$KEY3}...
		// This code takes only one piece at a time, so iteration is done elsewhere
		
		String lockCode = shopping_list.replace("{", "").replace("}", "").replaceAll(" ", "");
		boolean negative;
		if(lockCode.indexOf("!") == 0){
			negative = true;
			lockCode = lockCode.substring(1);
		}else{
		    negative = false;
		}
		// {$KEY} is a slot
		if(lockCode.indexOf("$") == 0){
            String keyCode = lockCode.substring(1);
            product = new Slot();
            product.setCode(keyCode);
        }
		else if(lockCode.equals("<<")){
		    int currentLine = parent.getCurrentLine();
		    product = new ExtendedLock();
		    product.setCode("LIN"+currentLine);
		    stack.push("LIN"+currentLine);
	    }
		else if(lockCode.equals(">>")){
            product = new ExtendedLock();
            int currentLine = parent.getCurrentLine();
            parent.getStory().setLabel(stack.pop(), currentLine + 1);
		}
		// {TIME30} is a timer lock, the text after TIME becomes its code
		else if(lockCode.indexOf("TIME") == 0){
		    String timer = lockCode.substring(4);
		    product = new TimerLock();
		    product.setCode(timer);
		}
		// {OR} is the OR lock
		else if(lockCode.equals("OR")){
            product = new ORLock();
		}else{
			product = new Lock();
			product.setCode(lockCode);
		}
		
		product.setNegative(negative);
		return product;
	}
}
