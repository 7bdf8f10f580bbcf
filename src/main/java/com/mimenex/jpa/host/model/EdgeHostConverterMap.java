/*
 * Holds one row per host in as_edge_host_converter_map, linking that host to a converter id, plus
 * a converter type, a task type and an earlier converter id, all plain ints with no logic behind
 * them.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * EdgeHostConverterMap JPA entity
 */
@Entity
@Table(name = "as_edge_host_converter_map")
public class EdgeHostConverterMap implements Serializable {
	private static final long serialVersionUID = -7180543877746272269L;

	/**
	 * hostid is the key and is not generated, so it must be set before persisting; its accessors
	 * are spelled getHostId and setHostId.
	 */
	@Id
	@Column(nullable = false)
	private int hostid;

	@Column(nullable = false)
	private int converterid;

	private int converterType;
	private int taskType;

	/**
	 * Nothing here fills this when setConverterid changes the current id; callers keep it
	 * themselves.
	 */
	private int oldConverterId;

	public int getHostId() {
		return hostid;
	}

	public void setHostId(int hostid) {
		this.hostid = hostid;
	}

	public int getConverterid() {
		return converterid;
	}

	public void setConverterid(int converterid) {
		this.converterid = converterid;
	}

	public int getConverterType() {
		return converterType;
	}

	public void setConverterType(int converterType) {
		this.converterType = converterType;
	}

	public int getTaskType() {
		return taskType;
	}

	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	public int getOldConverterId() {
		return oldConverterId;
	}

	public void setOldConverterId(int oldConverterId) {
		this.oldConverterId = oldConverterId;
	}

}
