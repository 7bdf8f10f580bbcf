package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.mimenex.edge.common.annotation.NonToken;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * The console's auth resource: gives the token that the other REST resources
 * ask for ({@code Authorization: Bearer <token>}).
 */
public interface IEdgeAuthService {

    /**
     * Returns a token for the user when the user and password are right.
     */
    @GET
    @Path("createTokenByValidatingUser")
    @Produces(MediaType.TEXT_PLAIN)
    @NonToken
    String createTokenByValidatingUser(@QueryParam("username") String username,
            @QueryParam("password") String password, @QueryParam("domain") String domain) throws EdgeServiceFault;
}
