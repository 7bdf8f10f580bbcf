// Stand-in for the recovery point server's replication settings bean (kept in a plan).
package com.ca.arcflash.rps.webservice.data.policy;

public class RPSReplicationSettings {
}
