/*
 * A JAX-RS request filter that runs at authentication priority and requires a bearer token. It
 * takes the first Authorization header beginning with "Bearer", parses it with EdgeTokenUtil, and
 * rejects the request with a BadRequestException when the token is missing or unparsable, or when
 * its issuer is not MIMENEX_CONSOLE.
 */
package com.ca.mimenex.edge.app.base.servlets;

import com.ca.mimenex.edge.app.base.common.EdgeTokenUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeToken;

import java.io.IOException;
import java.util.List;

import javax.annotation.Priority;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.Context;
import javax.ws.rs.ext.Provider;

import org.apache.log4j.Logger;

@Provider
@Priority(Priorities.AUTHENTICATION)
public class EdgeAuthRequestFilter implements ContainerRequestFilter {
    private static final Logger logger = Logger.getLogger(EdgeAuthRequestFilter.class);

    @Context
    //WS Resource Info
    private ResourceInfo resourceInfo;

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        List<String> authHeaders = requestContext.getHeaders().get("Authorization");
        String token = "";
        if( authHeaders != null ){
            for( String header : authHeaders ){
                // Only the first header with the Bearer prefix is used; whitespace after the
                // prefix is trimmed off the token.
                if ( header != null && header.startsWith("Bearer")){
                    token = header.substring("Bearer".length()).trim();
                    break;
                }
            }
        }
        // With no header, or only an empty token after the prefix, the request fails here before
        // any parsing.
        if( token == null || "".equals(token) ){
            throw new BadRequestException("Token required!");
        }else{
            try{
                EdgeToken edgeToken = EdgeTokenUtil.parseToken(token);
                if( !"MIMENEX_CONSOLE".equals(edgeToken.getIssuer()) ){
                    throw new BadRequestException("Invalid Token!");
                }
            }catch(Exception ex){
                logger.error("check token failed, " + ex.getMessage());
                throw new BadRequestException("Invalid Token!");
            }
        }
    }
}
