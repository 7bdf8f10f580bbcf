/*
 * Base type for a chain of checks run before a node is deleted. `invoke` runs this handler's
 * `handle` and then passes the same host to the handler set with `setHandler`. If any `handle`
 * throws, the rest of the chain is skipped.
 */
package com.ca.mimenex.edge.app.base.webservice.node.handler;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeVSBDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import org.apache.log4j.Logger;

public abstract class DeleteNodeHandler {
    protected static final Logger logger = Logger.getLogger(DeleteNodeHandler.class);
    protected IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
    protected IEdgeVSBDao vsbDao = DaoFactory.getDao(IEdgeVSBDao.class);

    /**
     * Next handler in the chain; it is null on the last one.
     */
    private DeleteNodeHandler handler;

    public abstract void handle(EdgeHost edgeHost) throws EdgeServiceFault;

    /**
     * @return the handler
     */
    public DeleteNodeHandler getHandler() {
        return handler;
    }

    /**
     * The checks run in chain order, and a fault thrown by `handle` stops this call before the
     * next handler is reached.
     */
    public void invoke(EdgeHost node) throws EdgeServiceFault {
        handle(node);
        if (getHandler() != null) {
            this.handler.invoke(node);
        }
    }

    /**
     * @param handler
     *            the handler to set
     */
    public void setHandler(DeleteNodeHandler handler) {
        this.handler = handler;
    }
}
