/*
 * Links delete-check handlers in list order and returns the first one as the head of the chain.
 */
package com.ca.mimenex.edge.app.base.webservice.node.handler;

import java.util.ArrayList;
import java.util.List;

public class DeleteNodeHandlerBuilder {
    public static DeleteNodeHandler buildDefaultHandler() {

        List<DeleteNodeHandler> handlers = new ArrayList<DeleteNodeHandler>();

        // a node used as recovery server of an instant VM must not be deleted
        handlers.add(new CannotDeleteRecoveryServerOfInstanceVMHandler());
        handlers.add(new CheckConverterCanBeDeletedHandler());
        handlers.add(new CheckMonitorCanBeDeletedHandler());
        handlers.add(new CannotDeleteProxyHandler());
        //D2D on Linux
        handlers.add(new CheckLinuxD2DServerCanBeDeletedHandler());
        return buildHandler(handlers);
    }

    public static DeleteNodeHandler buildHandler(List<DeleteNodeHandler> handlers) {
        // An empty or null list cannot form a chain, so it is rejected at once.
        if (handlers == null || handlers.size() == 0) {
            throw new IllegalArgumentException("handlers must not be empty!");
        }
        DeleteNodeHandler hanlder = handlers.get(0);
        DeleteNodeHandler firstHandler = handlers.get(0);
        // Each handler is set as the successor of the one before it. For three handlers A, B and C
        // this gives A→B→C. This loop gives the last handler no successor.
        for (int i = 1; i < handlers.size(); i++) {
            DeleteNodeHandler temp = handlers.get(i);
            hanlder.setHandler(temp);
            hanlder = temp;
        }
        return firstHandler;
    }
}
