// Stand-in for the hosts behind the cloud API and the storage array plugins: cloud accounts (Amazon, Amazon China,
// Azure: keys, regions, networks, subnets, security groups, elastic IPs, instances, instance and volume types,
// Azure subscriptions, resource groups and storage accounts), the HTTP proxies they are reached through, and the
// storage arrays (HPE RMC, Nimble) with their users, all read from <edge home>/Configuration/CloudInventory.json
// on each sign-in. Wrong keys, passwords and proxies are refused as the hosts refuse them.
package com.ca.arcflash.standin;

import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.mimenex.cloud.exception.CloudComputeException;
import com.mimenex.cloud.exception.CloudException;
import com.mimenex.cloud.exception.CloudNotAuthenticatedException;
import com.mimenex.cloud.model.CloudCredentials;
import com.mimenex.cloud.model.CloudProvider;
import com.mimenex.cloud.model.CloudProxy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudInventory {

    public static File file() {
        return new File(CommonUtil.BaseEdgeInstallPath + "Configuration" + File.separator + "CloudInventory.json");
    }

    /**
     * Signs in to the provider (through the proxy when one is given) and returns the account; refused as Amazon
     * refuses unknown keys (error code AuthFailure) and Azure an unknown tenant, client or key.
     */
    public static JSONObject signIn(CloudProvider provider, CloudCredentials credentials, CloudProxy proxy)
            throws CloudException {
        JSONObject inventory = read();
        if (proxy != null) {
            checkProxy(inventory, proxy);
        }
        JSONArray clouds = inventory.optJSONArray("clouds");
        for (int i = 0; clouds != null && i < clouds.length(); i++) {
            JSONObject account = clouds.getJSONObject(i);
            if (account.optString("provider").equals(provider.name())
                    && account.optString("clientId").equals(credentials.getClientID())
                    && account.optString("clientKey").equals(credentials.getClientKey())
                    && (provider != CloudProvider.AZURE
                        || account.optString("tenantId").equalsIgnoreCase(credentials.getTenantID()))) {
                return account;
            }
        }
        if (provider == CloudProvider.AZURE) {
            throw new CloudNotAuthenticatedException("Azure refused the sign-in of client " + credentials.getClientID()
                    + " in tenant " + credentials.getTenantID() + ": invalid client, secret or tenant.");
        }
        throw new CloudComputeException("AuthFailure", "AWS was not able to validate the provided access credentials.");
    }

    private static void checkProxy(JSONObject inventory, CloudProxy proxy) throws CloudComputeException {
        JSONArray proxies = inventory.optJSONArray("proxies");
        for (int i = 0; proxies != null && i < proxies.length(); i++) {
            JSONObject known = proxies.getJSONObject(i);
            if (known.optString("host").equalsIgnoreCase(proxy.getProxyHost()) && known.optInt("port") == proxy.getProxyPort()) {
                if (!known.optString("username").isEmpty()
                        && (!known.optString("username").equals(proxy.getProxyUsername())
                            || !known.optString("password").equals(proxy.getProxyPassword()))) {
                    throw new CloudComputeException("ProxyAuthenticationRequired", "The proxy " + proxy.getProxyHost()
                            + " answered 407 Proxy Authentication Required.");
                }
                return;
            }
        }
        throw new CloudComputeException("ProxyConnectFailure", "Connect to the proxy " + proxy.getProxyHost() + ":"
                + proxy.getProxyPort() + " failed: connection refused.");
    }

    /**
     * Signs in to a storage array ("HPRMC", "NIMBLE") at host, port and protocol as user; the session token, or null
     * when the array is unknown there or refuses the user or password.
     */
    public static String signInToArray(String type, String host, String port, String protocol, String user,
            String password) {
        JSONArray arrays = read().optJSONArray("arrays");
        for (int i = 0; arrays != null && i < arrays.length(); i++) {
            JSONObject array = arrays.getJSONObject(i);
            if (!array.optString("type").equalsIgnoreCase(type) || !array.optString("host").equalsIgnoreCase(host)
                    || !String.valueOf(array.optInt("port")).equals(port)
                    || !array.optString("protocol").equalsIgnoreCase(protocol)) {
                continue;
            }
            JSONArray users = array.optJSONArray("users");
            for (int j = 0; users != null && j < users.length(); j++) {
                JSONObject known = users.getJSONObject(j);
                if (known.optString("username").equals(user) && known.optString("password").equals(password)) {
                    return UUID.randomUUID().toString();
                }
            }
            return null;
        }
        return null;
    }

    private static JSONObject read() {
        File file = file();
        if (!file.isFile()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Can not read " + file, e);
        }
    }
}
