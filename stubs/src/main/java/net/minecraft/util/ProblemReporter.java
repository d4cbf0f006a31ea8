// Stand-in for the game's interface of the same name: reporters are not used here.
package net.minecraft.util;

public interface ProblemReporter {
	ProblemReporter DISCARDING = new ProblemReporter() {
	};
}
