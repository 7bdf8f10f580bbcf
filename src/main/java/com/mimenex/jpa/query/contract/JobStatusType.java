/*
 * Groups the stored job status codes under a few status ids, so that a query can filter with the
 * whole code set of a chosen status.
 */
package com.mimenex.jpa.query.contract;

import java.util.Arrays;
import java.util.List;

public enum JobStatusType{
    /**
     * ALL_JOBS carries -1 both as its id and as its one value.
     */
    ALL_JOBS(-1, new Integer[]{-1}),
    /**
     * Code 7 also appears in FAILED, so filtering by either set matches it.
     */
    IN_PROGRESS(0, new Integer[]{0, 6, 7}),
    COMPLETED(1, new Integer[]{1}),
    FAILED(2, new Integer[]{3, 7, 9, 10000}),
    CANCELLED(4, new Integer[]{2});
    
    private int id;
    private Integer[] values;
    
    JobStatusType(int id, Integer[] values){
        this.id = id;
        this.values = values;
    }
    
    public int getId(){
        return this.id;
    }
    
    public Integer[] getValues(){
    	return this.values;
    }
    
    /**
     * Arrays.asList gives a fixed-size view backed by the array; null comes back only for a null
     * or empty array, and no constant has one.
     */
    public List<Integer> getValuesList(){
    	if (this.values != null && this.values.length > 0){
    		return Arrays.asList(values);
    	}
    	return null;
    }
    
    /**
     * Maps an id to its constant; for example, 2 gives FAILED, while -1 or 3 (a FAILED code, not
     * an id) falls to ALL_JOBS.
     */
    public static JobStatusType parseJobStatusType(int id){
        switch(id){
        case 0:
            return JobStatusType.IN_PROGRESS;
        case 1:
            return JobStatusType.COMPLETED;
        case 2:
            return JobStatusType.FAILED;
        case 4:
            return JobStatusType.CANCELLED;
        default:
            return JobStatusType.ALL_JOBS;
        }
    }

}
