// Stand-in for libGDX's Actions: the action factories, under every name the app calls them by.
// It extends Gdx so that the app's helper class, which extends it, reaches both.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Actions extends Gdx {

	/** A new action of the given class, as Actions.action does from its pool. */
	public static <T extends Action> T action(Class<T> type) {
		try {
			// Each call builds a fresh instance by reflection and sets no pool on it. libGDX
			// instead takes the action from a pool for its class and sets that pool on it, so a
			// finished action can go back to the pool to be reused.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new GdxRuntimeException("Unable to create action: " + type.getName(), e);
		}
	}

	public static <T extends Action> T a(Class<T> type) {
		return action(type);
	}

	public static RunnableAction run(Runnable runnable) {
		RunnableAction action = action(RunnableAction.class);
		action.runnable = runnable;
		return action;
	}

	public static RunnableAction a(Runnable runnable) {
		return run(runnable);
	}

	public static RunnableAction runAction(Runnable runnable) {
		return run(runnable);
	}

	public static RunnableAction runnableAction(Runnable runnable) {
		return run(runnable);
	}

	public static DelayAction delay(float duration) {
		DelayAction action = action(DelayAction.class);
		action.d = duration;
		return action;
	}

	public static DelayAction b(float duration) {
		return delay(duration);
	}

	public static SequenceAction sequence(Action... actions) {
		SequenceAction sequence = action(SequenceAction.class);
		for (Action action : actions) {
			sequence.addAction(action);
		}
		return sequence;
	}

	public static SequenceAction b(Action action) {
		return sequence(action);
	}

	public static SequenceAction b(Action action1, Action action2) {
		return sequence(action1, action2);
	}

	public static SequenceAction b(Action action1, Action action2, Action action3) {
		return sequence(action1, action2, action3);
	}

	public static SequenceAction a(Action action1, Action action2, Action action3, Action action4) {
		return sequence(action1, action2, action3, action4);
	}

	public static SequenceAction sequenceOfTwo(Action action1, Action action2) {
		return sequence(action1, action2);
	}

	public static SequenceAction sequenceOfThree(Action action1, Action action2, Action action3) {
		return sequence(action1, action2, action3);
	}

	public static SequenceAction sequenceOfFour(Action action1, Action action2, Action action3, Action action4) {
		return sequence(action1, action2, action3, action4);
	}

	public static ParallelAction parallel(Action... actions) {
		ParallelAction parallel = action(ParallelAction.class);
		for (Action action : actions) {
			parallel.addAction(action);
		}
		return parallel;
	}

	public static ParallelAction a(Action action1, Action action2) {
		return parallel(action1, action2);
	}

	public static ParallelAction parallelOfTwo(Action action1, Action action2) {
		return parallel(action1, action2);
	}

	public static ParallelAction parallelOfThree(Action action1, Action action2, Action action3) {
		return parallel(action1, action2, action3);
	}

	public static RepeatAction repeat(int count, Action repeatedAction) {
		RepeatAction action = action(RepeatAction.class);
		action.repeatCount = count;
		action.action = repeatedAction;
		return action;
	}

	public static RepeatAction a(int count, Action repeatedAction) {
		return repeat(count, repeatedAction);
	}

	public static RepeatAction forever(Action repeatedAction) {
		return repeat(RepeatAction.FOREVER, repeatedAction);
	}

	public static RepeatAction a(Action repeatedAction) {
		return forever(repeatedAction);
	}

	public static RepeatAction repeatForever(Action repeatedAction) {
		return forever(repeatedAction);
	}

	public static MoveToAction moveTo(float x, float y, float duration, Interpolation interpolation) {
		MoveToAction action = action(MoveToAction.class);
		action.endX = x;
		action.endY = y;
		action.d = duration;
		action.f = interpolation;
		return action;
	}

	public static MoveToAction moveTo(float x, float y, float duration) {
		return moveTo(x, y, duration, null);
	}

	public static MoveToAction a(float x, float y, float duration, Interpolation interpolation) {
		return moveTo(x, y, duration, interpolation);
	}

	public static MoveToAction a(float x, float y, float duration) {
		return moveTo(x, y, duration, null);
	}

	public static MoveToAction moveToEased(float x, float y, float duration, Interpolation interpolation) {
		return moveTo(x, y, duration, interpolation);
	}

	public static MoveByAction moveBy(float amountX, float amountY, float duration, Interpolation interpolation) {
		MoveByAction action = action(MoveByAction.class);
		action.k = amountX;
		action.l = amountY;
		action.d = duration;
		action.f = interpolation;
		return action;
	}

	public static ScaleToAction scaleTo(float x, float y, float duration, Interpolation interpolation) {
		ScaleToAction action = action(ScaleToAction.class);
		action.endX = x;
		action.endY = y;
		action.d = duration;
		action.f = interpolation;
		return action;
	}

	public static ScaleToAction scaleTo(float x, float y, float duration) {
		return scaleTo(x, y, duration, null);
	}

	public static ScaleToAction b(float x, float y, float duration, Interpolation interpolation) {
		return scaleTo(x, y, duration, interpolation);
	}

	public static ScaleToAction b(float x, float y, float duration) {
		return scaleTo(x, y, duration, null);
	}

	public static ScaleToAction easedScaleTo(float x, float y, float duration, Interpolation interpolation) {
		return scaleTo(x, y, duration, interpolation);
	}

	public static RotateToAction rotateTo(float rotation, float duration, Interpolation interpolation) {
		RotateToAction action = action(RotateToAction.class);
		action.end = rotation;
		action.d = duration;
		action.f = interpolation;
		return action;
	}

	public static RotateToAction rotateTo(float rotation, float duration) {
		return rotateTo(rotation, duration, null);
	}

	public static RotateByAction rotateBy(float amount, float duration, Interpolation interpolation) {
		RotateByAction action = action(RotateByAction.class);
		action.k = amount;
		action.d = duration;
		action.f = interpolation;
		return action;
	}

	public static AlphaAction alpha(float alpha, float duration, Interpolation interpolation) {
		AlphaAction action = action(AlphaAction.class);
		action.end = alpha;
		action.d = duration;
		action.f = interpolation;
		return action;
	}

	public static AlphaAction alpha(float alpha) {
		return alpha(alpha, 0, null);
	}

	public static AlphaAction a(float alpha, float duration) {
		return alpha(alpha, duration, null);
	}

	public static AlphaAction a(float alpha) {
		return alpha(alpha, 0, null);
	}

	public static AlphaAction fadeTo(float alpha, float duration) {
		return alpha(alpha, duration, null);
	}

	public static AlphaAction fadeIn(float duration) {
		return alpha(1, duration, null);
	}

	public static AlphaAction c(float duration) {
		return fadeIn(duration);
	}

	public static AlphaAction fadeOut(float duration) {
		return alpha(0, duration, null);
	}

	public static AlphaAction d(float duration) {
		return fadeOut(duration);
	}

	public static RemoveActorAction removeActor() {
		return action(RemoveActorAction.class);
	}
}
