// Stand-in for the agent's data sync event (only named by the console's data sync handler interface).
package com.ca.arcflash.listener.service.event;

public class DataSyncEvent {
}
