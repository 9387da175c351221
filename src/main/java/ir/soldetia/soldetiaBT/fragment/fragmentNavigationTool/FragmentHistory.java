package ir.soldetia.soldetiaBT.fragment.fragmentNavigationTool;

import java.util.Stack;

/**
 * The tabs visited, most recent last. A tab is kept once: pushing it again moves it to the top.
 */
public class FragmentHistory {

	private final Stack<Integer> stack = new Stack<>();

	public void push(int entry) {
		stack.remove(Integer.valueOf(entry));
		stack.push(entry);
	}

	/**
	 * Returns the tab removed from the top, or -1 when the history is empty.
	 */
	public int pop() {
		return stack.isEmpty() ? -1 : stack.pop();
	}

	public boolean isEmpty() {
		return stack.isEmpty();
	}

	public void emptyStack() {
		stack.clear();
	}
}
