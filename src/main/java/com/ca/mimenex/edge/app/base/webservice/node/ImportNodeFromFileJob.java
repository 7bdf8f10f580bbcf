/*
 * Imports the inherited node list concurrently: one task per node is handed to
 * EdgeExecutors.submitAndWaitTermination.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeRegistrationInfo;

import java.util.ArrayList;
import java.util.List;

public class ImportNodeFromFileJob extends ImportNodesJob {

    @Override
    protected void importAll() {
        List<Runnable> tasks = new ArrayList<Runnable>();
        // Each anonymous Runnable captures its own final node, and the int that importSingle
        // returns is discarded.
        for (final NodeRegistrationInfo node : nodes) {
            tasks.add(new Runnable() {
                @Override
                public void run() {
                    importSingle(node);
                }
            });
        }
        EdgeExecutors.submitAndWaitTermination(tasks);
    }

    @Override
    protected int importSingle(NodeRegistrationInfo node) {
        return super.importSingle(node);
    }

}
