/*
 * Manages several tabs that share one container, each with its own stack of fragments, and reports
 * changes to an optional TransactionListener. A Builder gathers the listeners and tab count, and
 * the constructor either restores the stacks from a saved bundle or shows tab 0. switchTab,
 * pushFragment, popFragment, replaceFragment and clearStack each build one transaction on the
 * shared FragmentManager and update the stack of the selected tab at the same time. The host must
 * call onSaveInstanceState for restoring to work.
 */
package ir.soldetia.soldetiaBT.fragment.fragmentNavigationTool;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps one stack of fragments per tab in a single container. The root of each tab comes from the
 * RootFragmentListener the first time the tab is shown. Switching tabs detaches the shown fragment
 * and attaches the top of the other tab's stack, so every tab keeps its own history. The stacks
 * are saved by fragment tag in onSaveInstanceState and found again through the FragmentManager.
 */
public class FragmentController {

	/**
	 * PUSH is reported by pushFragment, REPLACE by replaceFragment, and POP by both popFragment
	 * and clearStack.
	 */
	public enum TransactionType {
		PUSH,
		POP,
		REPLACE
	}

	public interface RootFragmentListener {
		Fragment getRootFragment(int index);
	}

	public interface TransactionListener {
		void onTabTransaction(Fragment fragment, int index);

		void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
	}

	private static final String EXTRA_SELECTED_TAB = FragmentController.class.getName() + ":SELECTED_TAB";
	private static final String EXTRA_TAG_COUNT = FragmentController.class.getName() + ":TAG_COUNT";
	/**
	 * A prefix; the tab index is appended, giving one key per tab.
	 */
	private static final String EXTRA_STACK = FragmentController.class.getName() + ":STACK_";

	private final FragmentManager fragmentManager;
	private final int containerId;
	private final RootFragmentListener rootFragmentListener;
	private final TransactionListener transactionListener;
	/**
	 * Index in this list is the tab index, and each stack has its bottom entry as the tab's root.
	 */
	private final List<Stack<Fragment>> fragmentStacks;
	/**
	 * -1 until a tab has been shown. currentStack clamps it to 0, and hideCurrent checks it so
	 * nothing is detached before the first tab appears.
	 */
	private int selectedTabIndex = -1;
	/**
	 * Incremented for every added fragment so each tag is unique. It is saved and restored so new
	 * tags do not repeat restored ones.
	 */
	private int tagCount;

	public static Builder newBuilder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
		return new Builder(savedInstanceState, fragmentManager, containerId);
	}

	public static final class Builder {
		private final Bundle savedInstanceState;
		private final FragmentManager fragmentManager;
		private final int containerId;
		private RootFragmentListener rootFragmentListener;
		private TransactionListener transactionListener;
		private int numberOfTabs;

		private Builder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
			this.savedInstanceState = savedInstanceState;
			this.fragmentManager = fragmentManager;
			this.containerId = containerId;
		}

		public Builder transactionListener(TransactionListener listener) {
			transactionListener = listener;
			return this;
		}

		public Builder rootFragmentListener(RootFragmentListener listener, int numberOfTabs) {
			rootFragmentListener = listener;
			this.numberOfTabs = numberOfTabs;
			return this;
		}

		public FragmentController build() {
			// Fails fast here, since the constructor calls switchTab(0), which needs both a root
			// listener and a tab.
			if (rootFragmentListener == null || numberOfTabs < 1)
				throw new IllegalStateException("A root fragment listener and at least one tab are needed");
			return new FragmentController(this);
		}
	}

	private FragmentController(Builder builder) {
		fragmentManager = builder.fragmentManager;
		containerId = builder.containerId;
		rootFragmentListener = builder.rootFragmentListener;
		transactionListener = builder.transactionListener;
		fragmentStacks = new ArrayList<>(builder.numberOfTabs);
		for (int i = 0; i < builder.numberOfTabs; i++)
			fragmentStacks.add(new Stack<>());
		// A fresh start, or a bundle whose fragments are gone, shows the first tab's root.
		if (!restore(builder.savedInstanceState))
			switchTab(0);
	}

	/**
	 * Shows the top of the given tab's stack, creating its root first if the tab is new.
	 */
	public void switchTab(int index) {
		if (index < 0 || index >= fragmentStacks.size())
			throw new IndexOutOfBoundsException("No tab at " + index);
		// Re-selecting the shown tab does nothing. The first switchTab(0) passes because
		// selectedTabIndex is still -1.
		if (index == selectedTabIndex && getCurrentFrag() != null)
			return;
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Called before selectedTabIndex changes, so it detaches the top of the tab being left.
		hideCurrent(ft);
		selectedTabIndex = index;
		Stack<Fragment> stack = fragmentStacks.get(index);
		Fragment fragment;
		if (stack.isEmpty()) {
			fragment = rootFragmentListener.getRootFragment(index);
			stack.push(fragment);
			// The tag is what onSaveInstanceState stores and restore looks up.
			ft.add(containerId, fragment, newTag(fragment));
		} else {
			fragment = stack.peek();
			// The top was detached when its tab was left, so attaching shows it again.
			ft.attach(fragment);
		}
		ft.commit();
		if (transactionListener != null)
			transactionListener.onTabTransaction(fragment, index);
	}

	public void pushFragment(@NonNull Fragment fragment) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		hideCurrent(ft);
		ft.add(containerId, fragment, newTag(fragment));
		ft.commit();
		// commit only schedules the transaction, but the stack changes at once, so getCurrentFrag
		// returns the new fragment right after this call.
		currentStack().push(fragment);
		if (transactionListener != null)
			transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
	}

	/**
	 * Removes the shown fragment and shows the one below it. The root of a tab is never popped.
	 */
	public void popFragment() {
		Stack<Fragment> stack = currentStack();
		// With one entry the root is shown, and the call returns without a transaction or listener
		// call.
		if (stack.size() < 2)
			return;
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.remove(stack.pop());
		Fragment fragment = stack.peek();
		// The fragment below was detached when the popped one was pushed on top of it.
		ft.attach(fragment);
		ft.commit();
		if (transactionListener != null)
			transactionListener.onFragmentTransaction(fragment, TransactionType.POP);
	}

	/**
	 * Puts the given fragment in place of the shown one, at the same depth of the tab's stack.
	 */
	public void replaceFragment(@NonNull Fragment fragment) {
		Stack<Fragment> stack = currentStack();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Only the shown fragment is removed. Fragments below it stay detached, and the stack
		// depth is unchanged.
		if (!stack.isEmpty())
			ft.remove(stack.pop());
		ft.add(containerId, fragment, newTag(fragment));
		ft.commit();
		stack.push(fragment);
		if (transactionListener != null)
			transactionListener.onFragmentTransaction(fragment, TransactionType.REPLACE);
	}

	/**
	 * Pops the shown tab back to its root.
	 */
	public void clearStack() {
		Stack<Fragment> stack = currentStack();
		if (stack.size() < 2)
			return;
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// For example, a stack of root, A, B loses B, then A, in one transaction, leaving root to
		// be attached.
		while (stack.size() > 1)
			ft.remove(stack.pop());
		Fragment fragment = stack.peek();
		ft.attach(fragment);
		ft.commit();
		if (transactionListener != null)
			transactionListener.onFragmentTransaction(fragment, TransactionType.POP);
	}

	public boolean isRootFragment() {
		// True also for an empty stack.
		return currentStack().size() <= 1;
	}

	@Nullable
	public Fragment getCurrentFrag() {
		Stack<Fragment> stack = currentStack();
		return stack.isEmpty() ? null : stack.peek();
	}

	public void onSaveInstanceState(@NonNull Bundle outState) {
		outState.putInt(EXTRA_SELECTED_TAB, selectedTabIndex);
		outState.putInt(EXTRA_TAG_COUNT, tagCount);
		for (int i = 0; i < fragmentStacks.size(); i++) {
			ArrayList<String> tags = new ArrayList<>();
			for (Fragment fragment : fragmentStacks.get(i))
				tags.add(fragment.getTag());
			// For example, tab 1 holding two fragments is saved as a two-tag list under the prefix
			// with 1 appended, bottom first.
			outState.putStringArrayList(EXTRA_STACK + i, tags);
		}
	}

	private boolean restore(@Nullable Bundle savedInstanceState) {
		// A bundle without the selected-tab key was not written by onSaveInstanceState, so nothing
		// is restored.
		if (savedInstanceState == null || !savedInstanceState.containsKey(EXTRA_SELECTED_TAB))
			return false;
		tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT);
		for (int i = 0; i < fragmentStacks.size(); i++) {
			ArrayList<String> tags = savedInstanceState.getStringArrayList(EXTRA_STACK + i);
			if (tags == null) continue;
			for (String tag : tags) {
				Fragment fragment = fragmentManager.findFragmentByTag(tag);
				// Tags the FragmentManager no longer knows are skipped, so a stack can come back
				// shorter, keeping its bottom-to-top order.
				if (fragment != null)
					fragmentStacks.get(i).push(fragment);
			}
		}
		int index = savedInstanceState.getInt(EXTRA_SELECTED_TAB);
		// An out-of-range index or an empty selected stack counts as nothing restored, and the
		// constructor then shows tab 0.
		if (index < 0 || index >= fragmentStacks.size() || fragmentStacks.get(index).isEmpty())
			return false;
		selectedTabIndex = index;
		return true;
	}

	private Stack<Fragment> currentStack() {
		// Before any tab is shown the index is -1, and this falls back to tab 0.
		return fragmentStacks.get(Math.max(selectedTabIndex, 0));
	}

	private void hideCurrent(FragmentTransaction ft) {
		// Without the index check, getCurrentFrag would return tab 0's top through the clamp and
		// detach it before any tab is shown.
		Fragment current = selectedTabIndex < 0 ? null : getCurrentFrag();
		if (current != null)
			ft.detach(current);
	}

	private String newTag(Fragment fragment) {
		// Class name plus the counter. A class named pkg.Foo added when tagCount is 2 gets the tag
		// pkg.Foo3.
		return fragment.getClass().getName() + (++tagCount);
	}
}
