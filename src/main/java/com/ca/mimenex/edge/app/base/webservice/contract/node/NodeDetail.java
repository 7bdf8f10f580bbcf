package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * The details of one node the console reads back by its id.
 */
public class NodeDetail extends Node {
}
