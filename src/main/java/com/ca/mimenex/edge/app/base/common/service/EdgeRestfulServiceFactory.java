/*
 * Builds client-side proxies for REST service interfaces that turn each interface call into an
 * HTTP request to this machine's own web server. Connection settings and admin credentials are
 * read once at class load from the application registry. On each call the invocation handler reads
 * JAX-RS annotations from the method, gets a per-thread bearer token unless the method is marked
 * NonToken, assembles the URL and query parameters, and hands off to handleRequest. handleRequest
 * sends the request through a freshly built Jersey client and maps the response body to the
 * method's return type.
 */
package com.ca.mimenex.edge.app.base.common.service;

import com.mimenex.edge.common.annotation.NonToken;
import com.ca.arcflash.webservice.jni.WSJNI;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.util.SelfSignTrustManager;
import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.ca.mimenex.edge.app.base.webservice.EdgeService4AuthImpl;
import com.ca.mimenex.edge.app.base.webservice.IEdgeAuthService;
import com.ca.mimenex.edge.app.base.webservice.IHypervisorService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeRegistryInfo;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.HypervisorServiceImpl;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509KeyManager;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;

import org.apache.log4j.Logger;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.HttpUrlConnectorProvider;

public class EdgeRestfulServiceFactory {
	private static Logger logger = Logger.getLogger(EdgeRestfulServiceFactory.class);
	private static String protocol;
	private static int port;
	private static String username = "";
	private static String password = "";
	/**
	 * Bearer token per thread; setThreadLocalToken lets a caller supply one, otherwise one is
	 * obtained on first use in that thread.
	 */
	private static final ThreadLocal<String> threadLocal;

	static {
		// Runs once per class loader, so changes to the registry after loading are not seen until
		// restart.
		EdgeRegistryInfo registryInfo = CommonUtil.getApplicationRegistryInfo();
		protocol = registryInfo.getWebServerProtocol();
		port = registryInfo.getWebServerPort();
		username = registryInfo.getAdminUser();
		password = getConsolePassword();
		threadLocal = new ThreadLocal<String>();
	}

	public static void setThreadLocalToken(String token) {
		threadLocal.set(token);
	}

	
	public static IHypervisorService getEdgeHypervisorService() throws EdgeServiceFault {
		return getRSProxy(HypervisorServiceImpl.class);
	}
	
	private static IEdgeAuthService getEdgeAuthService() throws EdgeServiceFault {
		return getRSProxy(EdgeService4AuthImpl.class);
	}

	private static void setTokenByValidateUser() throws EdgeServiceFault {
		String token = threadLocal.get();
		// A token is requested only when this thread has none or an empty one; an existing token
		// is reused for every later call in the thread.
		if (token == null || token.equalsIgnoreCase("")) {
			threadLocal.set(getEdgeAuthService().createTokenByValidatingUser(username, password, ""));
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T getRSProxy(final Class<T> implClass) {
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				String httpMethod = "";
				Path methodPath = null;
				MediaType requestDataType = null;
				boolean nonToken = false;
				// The last matching annotation wins; only GET and POST set the HTTP verb, and only
				// the first @Produces value is used as the media type.
				for (Annotation anno : method.getAnnotations()) {
					if (anno instanceof Path) {
						methodPath = (Path) anno;
					}
					if (anno instanceof GET) {
						httpMethod = "GET";
					}
					if (anno instanceof POST) {
						httpMethod = "POST";
					}
					if (anno instanceof Produces) {
						requestDataType = MediaType.valueOf(((Produces) anno).value()[0]);
					}
					if (anno instanceof NonToken) {
						nonToken = true;
					}
				}

				// Methods lacking any of path, media type or verb are not sent at all and the
				// proxy returns null.
				if (methodPath == null || requestDataType == null || "".equals(httpMethod)) {
					return null;
				}

				if (!nonToken) {
					setTokenByValidateUser();
				}

				Map<String, Object> queryParmas = new HashMap<String, Object>();
				// Parameter annotations and args share indexes, so the i-th @QueryParam name is
				// paired with the i-th argument; unannotated parameters are not sent.
				for (int i = 0; i < method.getParameterAnnotations().length; i++) {
					for (Annotation anno : method.getParameterAnnotations()[i]) {
						if (anno instanceof QueryParam) {
							queryParmas.put(((QueryParam) anno).value(), args[i]);
						}
					}
				}

				Map<String, Object> headParmas = new HashMap<String, Object>();
				headParmas.put("Authorization", "Bearer " + threadLocal.get());
				Path classPath = implClass.getAnnotation(Path.class);
				String scheme = protocol;
				if(scheme != null && !scheme.endsWith(":")){
					scheme = scheme + ":";
				}
				String requestUrl = scheme + "//localhost:" + port + "/restfulservices/" + classPath.value() + "/"
						+ methodPath.value();
				// No request body is passed, so POST calls send a null entity.
				return handleRequest(httpMethod, requestUrl, headParmas, queryParmas, requestDataType, method.getReturnType(), null);
			}
		};

		return (T) Proxy.newProxyInstance(implClass.getClassLoader(), implClass.getInterfaces(), handler);
	}

	private static <T> T handleRequest(String method, String requestUrl, Map<String, Object> headParmas,
			Map<String, Object> queryParmas, MediaType requestDataType, Class<T> returnType, T requestData) {
		// A new client is built for every request, so no connections or settings are shared
		// between calls.
		Client client = getRestfulClient();
		WebTarget webTarget = client.target(UriBuilder.fromPath(requestUrl));
		for (Map.Entry<String, Object> queryPair : queryParmas.entrySet()) {
			webTarget = webTarget.queryParam(queryPair.getKey(), queryPair.getValue());
		}

		Invocation.Builder invocationBuilder = webTarget.request(requestDataType);

		for (Map.Entry<String, Object> headPair : headParmas.entrySet()) {
			invocationBuilder.header(headPair.getKey(), headPair.getValue());
		}

		Response response;

		Entity<T> entity;
		// The verb string picks the call; any value other than the four cases falls through to a
		// null result.
		switch (method) {
		case "GET":
			response = invocationBuilder.get();
			// readEntity converts the body to returnType using the providers registered for the
			// response's media type.
			return response.readEntity(returnType);
		case "DELETE":
			response = invocationBuilder.delete();
			return response.readEntity(returnType);
		case "PUT":
			entity = Entity.entity(requestData, requestDataType);
			response = invocationBuilder.put(entity);
			return response.readEntity(returnType);
		case "POST":
			entity = Entity.entity(requestData, requestDataType);
			response = invocationBuilder.post(entity);
			return response.readEntity(returnType);
		}

		return null;
	}

	private static Client getRestfulClient() {

		ClientConfig config = new ClientConfig();
		HttpUrlConnectorProvider connector = new HttpUrlConnectorProvider();
		connector.connectionFactory(new HttpUrlConnectorProvider.ConnectionFactory() {
			java.net.Proxy p = null;

			public HttpURLConnection getConnection(URL url) throws IOException {
				String proxyHostName = "";
				String proxyPortNumber="";
				
				
				logger.debug("Proxy Host Name : " + proxyHostName);
				logger.debug("Proxy port number : " + proxyPortNumber);
				
				// An explicit HTTP proxy is used only when both host and port text are non-empty;
				// the port must parse as an integer or parseInt throws.
				if (proxyHostName != null && proxyPortNumber != null && proxyHostName.length() > 0
						&& proxyPortNumber.length() > 0) {
					int portNumber = Integer.parseInt(proxyPortNumber);
					p = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(proxyHostName, portNumber));
				} else {
					try {
						// Otherwise the first proxy the JVM's default selector picks for a fixed
						// http URI is used, which may be a direct connection; on a URI syntax
						// error p keeps its previous value.
						p = ProxySelector.getDefault().select(new URI("http://www.yahoo.com/")).iterator().next();
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
				}
				return (HttpURLConnection) url.openConnection(p);
			}
		});
		
		// HTTPS clients get the custom SSL context and a verifier that returns true for every host
		// name; any other protocol gets a default client.
		if ("https".equalsIgnoreCase(protocol)) {
			return ClientBuilder.newBuilder().sslContext(getSSLContext()).hostnameVerifier(new HostnameVerifier() {

				@Override
				public boolean verify(String hostname, SSLSession session) {
					return true;
				}
			}).withConfig(config).build();
		} else {
			return ClientBuilder.newClient(config);
		}

	}

	private static SSLContext getSSLContext() {
		SSLContext sc = null;
		try {
			sc = javax.net.ssl.SSLContext.getInstance("SSL");
		} catch (NoSuchAlgorithmException e) {
			logger.error("getSSLContext failed, ", e);
		}
		try {
			// Empty key manager array means no client certificate is presented; server
			// certificates are judged by SelfSignTrustManager.
			sc.init(new X509KeyManager[0], new TrustManager[] { new SelfSignTrustManager(
					null) }, new SecureRandom());
		} catch (KeyManagementException e) {
			logger.error("getSSLContext failed, ", e);
		} catch (NoSuchAlgorithmException e) {
			logger.error("getSSLContext failed, ", e);
		} catch (KeyStoreException e) {
			logger.error("getSSLContext failed, ", e);
		}

		// Failures are only logged, so the context returned may be uninitialised.
		return sc;
	}

	private static String getConsolePassword() {
		try {
			// Password is stored as an encrypted binary registry value; after decryption the bytes
			// are read as UTF-16LE and trimmed. A missing value, failed decryption or any
			// exception yields an empty string.
			byte[] value = WSJNI.GetRegBinaryValue(WindowsRegistry.KEY_NAME_ROOT,
					WindowsRegistry.VALUE_NAME_ADMIN_PASSWORD);
			if (value == null)
				return "";
			byte[] db = WSJNI.AFDecryptBinary(value);
			if (db == null)
				return "";
			String ds = new String(db, "UTF-16LE");
			return ds.trim();
		} catch (Exception e) {
			logger.error("EdgeCommonUtil getConsolePassword failed," + e);
			return "";
		}
	}
}
