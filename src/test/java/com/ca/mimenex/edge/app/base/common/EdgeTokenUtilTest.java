/*
 * Checks that a token made by EdgeTokenUtil.createToken parses back with the console issuer. It
 * then checks that a token whose payload was rewritten, while its header and signature stayed the
 * same, is refused with the not-logged-in fault code.
 */
package com.ca.mimenex.edge.app.base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

public class EdgeTokenUtilTest {

	@Test
	public void acceptsIssuedTokenAndRefusesForgedOne() throws Exception {
		String token = EdgeTokenUtil.createToken("administrator");
		assertEquals("MIMENEX_CONSOLE", EdgeTokenUtil.parseToken(token).getIssuer());

		// The token is split on its dots into header, payload and signature. Only the payload is
		// decoded, edited and re-encoded as unpadded Base64url, so nothing but the signature check
		// can catch the change.
		String[] parts = token.split("\\.");
		String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
		String forgedPayload = Base64.getUrlEncoder().withoutPadding()
				.encodeToString(payload.replace("administrator", "intruder").getBytes(StandardCharsets.UTF_8));
		try {
			EdgeTokenUtil.parseToken(parts[0] + "." + forgedPayload + "." + parts[2]);
			// Reached only if parseToken returns normally for the forged token.
			fail("a forged token was accepted");
		} catch (EdgeServiceFault e) {
			assertEquals(EdgeServiceErrorCode.Common_Service_NOT_LOGIN, e.getFaultInfo().getCode());
		}
	}
}
