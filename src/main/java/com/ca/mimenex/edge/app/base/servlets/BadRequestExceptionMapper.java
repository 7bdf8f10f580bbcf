package com.ca.mimenex.edge.app.base.servlets;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers a refused request (e.g. EdgeAuthRequestFilter's "Token required!" and
 * "Invalid Token!") with 400 and the reason as plain text.
 */
@Provider
public class BadRequestExceptionMapper implements ExceptionMapper<BadRequestException> {

    @Override
    public Response toResponse(BadRequestException exception) {
        // The exception's message becomes the body as is. Plain text keeps the reason readable
        // without a bean provider.
        return Response.status(Response.Status.BAD_REQUEST).entity(exception.getMessage())
                .type(MediaType.TEXT_PLAIN_TYPE).build();
    }
}
