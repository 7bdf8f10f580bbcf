package com.ca.mimenex.edge.app.base.initialization;

/**
 * An initialization step that can be initialized and uninitialized.
 * 
 */
public interface IAppInitializer {
	
	/**
	 * Initialization will be done here.
	 */
	void initialize();
	
	
	/**
	 * Uninitialization will be done here.
	 */
	void uninitialize();
}
