/*
 * Adds console-specific work to the shared environment setup by scheduling the Apache log cleanup
 * task on the shared schedule pool with a period of 86,400,000 milliseconds. The uninitialization
 * hook is empty, so the task is not cancelled here.
 */
package com.ca.mimenex.edge.app.base.initialization.console;

import com.ca.mimenex.edge.app.base.initialization.common.BaseEnvironmentInitializer;
import com.ca.mimenex.edge.app.base.schedulers.EdgeDeleteApacheLogTask;
import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;

import java.util.concurrent.TimeUnit;

public class ConsoleEnvironmentInitializer extends BaseEnvironmentInitializer {

	@Override
	protected void doAppSpecificInitialization() {

		/*
		 * Runs the Apache log cleanup task right away and then once a day.
		 */	
		EdgeExecutors.getSchedulePool().scheduleAtFixedRate(
				EdgeDeleteApacheLogTask.getInstance(), 0, 24 * 60 * 60 * 1000,
				TimeUnit.MILLISECONDS);
	}

	@Override
	protected void doAppSpecificUninitialization() {
	}

}
