// Stand-in for the hypervisor hosts the console browses (Hyper-V servers behind the native facade, vCenter servers
// behind the vSphere calls): their names, credentials, VMs and disks come from
// <edge home>/Configuration/HypervisorInventory.json, read on each call. An unknown server or a wrong user/password
// is refused, as the real host refuses the login.
package com.ca.arcflash.standin;

import com.ca.mimenex.edge.app.base.util.CommonUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HypervisorInventory {

    public static final String TYPE_HYPERV = "hyperv";
    public static final String TYPE_VCENTER = "vcenter";

    /** The host's refusal of a login: the server is unknown, or the user or password is wrong. */
    public static class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        private final boolean unknownServer;

        Refused(String message, boolean unknownServer) {
            super(message);
            this.unknownServer = unknownServer;
        }

        public boolean isUnknownServer() {
            return unknownServer;
        }
    }

    public static class Server {
        private final JSONObject json;

        Server(JSONObject json) {
            this.json = json;
        }

        public String getName() {
            return json.optString("name");
        }

        /** Hyper-V: the cluster name, empty for a standalone server. */
        public String getCluster() {
            return json.optString("cluster");
        }

        /** vCenter: the names of its ESX hosts. */
        public List<String> getEsxHosts() {
            List<String> hosts = new ArrayList<String>();
            JSONArray array = json.optJSONArray("esxHosts");
            for (int i = 0; array != null && i < array.length(); i++) {
                hosts.add(array.getString(i));
            }
            return hosts;
        }

        public List<Vm> getVms() {
            List<Vm> vms = new ArrayList<Vm>();
            JSONArray array = json.optJSONArray("vms");
            for (int i = 0; array != null && i < array.length(); i++) {
                vms.add(new Vm(array.getJSONObject(i)));
            }
            return vms;
        }

        /** The VM with this uuid or instance uuid; null when the server has none. */
        public Vm getVm(String uuid) {
            for (Vm vm : getVms()) {
                if (vm.getUuid().equalsIgnoreCase(uuid) || vm.getInstanceUuid().equalsIgnoreCase(uuid)) {
                    return vm;
                }
            }
            return null;
        }
    }

    public static class Vm {
        private final JSONObject json;

        Vm(JSONObject json) {
            this.json = json;
        }

        public String getName() {
            return json.optString("name");
        }

        public String getUuid() {
            return json.optString("uuid");
        }

        public String getInstanceUuid() {
            return json.optString("instanceUuid");
        }

        public String getHostName() {
            return json.optString("hostName");
        }

        public String getIp() {
            return json.optString("ip");
        }

        public String getGuestOS() {
            return json.optString("guestOS");
        }

        public String getEsxHost() {
            return json.optString("esxHost");
        }

        public boolean isPowerOn() {
            return json.optBoolean("powerOn");
        }

        public List<Disk> getDisks() {
            List<Disk> disks = new ArrayList<Disk>();
            JSONArray array = json.optJSONArray("disks");
            for (int i = 0; array != null && i < array.length(); i++) {
                disks.add(new Disk(array.getJSONObject(i)));
            }
            return disks;
        }
    }

    public static class Disk {
        private final JSONObject json;

        Disk(JSONObject json) {
            this.json = json;
        }

        public String getPath() {
            return json.optString("path");
        }

        public long getSizeMB() {
            return json.optLong("sizeMB");
        }
    }

    public static File file() {
        return new File(CommonUtil.BaseEdgeInstallPath + "Configuration" + File.separator + "HypervisorInventory.json");
    }

    /** The server of this name and type ("hyperv", "vcenter"); null when unknown. */
    public static Server server(String name, String type) {
        JSONObject server = find(name, type);
        return server == null ? null : new Server(server);
    }

    /** Logs in to the server as the host does: refused on an unknown server or a wrong user or password. */
    public static Server login(String name, String type, String user, String password) throws Refused {
        JSONObject server = find(name, type);
        if (server == null) {
            throw new Refused("The server " + name + " can not be reached.", true);
        }
        if (!server.optString("username").equalsIgnoreCase(user == null ? "" : user)
                || !server.optString("password").equals(password == null ? "" : password)) {
            throw new Refused("Logon failure on " + name + ": unknown user name or bad password.", false);
        }
        return new Server(server);
    }

    private static JSONObject find(String name, String type) {
        File file = file();
        if (name == null || !file.isFile()) {
            return null;
        }
        JSONArray servers;
        try {
            servers = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .optJSONArray("servers");
        } catch (IOException e) {
            throw new IllegalStateException("Can not read " + file, e);
        }
        for (int i = 0; servers != null && i < servers.length(); i++) {
            JSONObject server = servers.getJSONObject(i);
            if (server.optString("name").equalsIgnoreCase(name.trim()) && server.optString("type").equalsIgnoreCase(type)) {
                return server;
            }
        }
        return null;
    }
}
