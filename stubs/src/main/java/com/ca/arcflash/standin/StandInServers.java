// Stand-in servers the console calls (Windows agent, recovery point server, Linux backup server), published with
// javax.xml.ws.Endpoint on 127.0.0.1 at http://127.0.0.1:PORT/WebServiceImpl/services/<Impl>; the RHA control
// service at http://127.0.0.1:PORT/ws_man/xosoapapi.asmx; the ASBU sync service at http://127.0.0.1:PORT/SyncService/metadata.
package com.ca.arcflash.standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.xml.ws.Endpoint;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class StandInServers implements AutoCloseable {
    private static Logger logger = Logger.getLogger(StandInServers.class);
    public static final String PATH = "/WebServiceImpl/services/";
    private static final String USAGE = "usage: StandInServers [--user U] [--password P] [--agent PORT] [--rps PORT] [--linux PORT]"
            + " [--rha PORT] [--asbu PORT] [--managed true|false] [--version MAJOR.MINOR]";
    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();
    private final List<String> urls = new ArrayList<String>();
    private AgentStore agentStore;
    private StandInAuth auth;
    private RPSService4CPMImpl rpsServer;
    private final BackupStorage storage = new BackupStorage();
    private LinuximagingServiceImpl linuxServer;
    private ASBUSyncServiceImpl asbuServer;

    private StandInServers() {
    }

    /** Publishes the servers whose port is above 0; all accept only the given user and password. */
    public static StandInServers start(String user, String password, int agentPort, int rpsPort, int linuxPort) {
        StandInAuth auth = new StandInAuth(user, password);
        StandInServers servers = new StandInServers();
        servers.auth = auth;
        try {
            if (BackupStorage.file().exists()) {
                servers.storage.read(BackupStorage.file());
            }
            if (agentPort > 0) {
                servers.agentStore = new AgentStore();
                servers.publish(agentPort, "FlashServiceImpl", new FlashServiceImpl(auth, servers.agentStore, servers.storage));
                servers.publish(agentPort, "AssuredRecoveryServiceImpl", new AssuredRecoveryServiceImpl(auth, servers.agentStore));
            }
            if (rpsPort > 0) {
                servers.rpsServer = new RPSService4CPMImpl(auth, servers.storage);
                servers.publish(rpsPort, "RPSService4CPMImpl", servers.rpsServer);
            }
            if (linuxPort > 0) {
                servers.linuxServer = new LinuximagingServiceImpl(auth);
                servers.publish(linuxPort, "LinuximagingServiceImpl", servers.linuxServer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (RuntimeException e) {
            servers.stop();
            throw e;
        }
        return servers;
    }

    private void publish(int port, String name, Object implementor) {
        String url = "http://127.0.0.1:" + port + PATH + name;
        endpoints.add(Endpoint.publish(url, implementor));
        urls.add(url);
        logger.info("published " + url);
    }

    /** Publishes the stand-in RHA control service on the port, accepting the same user and password. */
    public StandInServers startRHA(int port) {
        String url = "http://127.0.0.1:" + port + RHAControlServiceImpl.PATH;
        Endpoint endpoint = new RHAControlServiceImpl(auth).createEndpoint();
        endpoint.publish(url);
        endpoints.add(endpoint);
        urls.add(url);
        logger.info("published " + url);
        return this;
    }

    /** Publishes the stand-in ASBU server's sync service on the port, accepting the same user and password. */
    public StandInServers startASBU(int port) {
        String url = "http://127.0.0.1:" + port + ASBUSyncServiceImpl.PATH;
        asbuServer = new ASBUSyncServiceImpl(auth);
        endpoints.add(Endpoint.publish(url, asbuServer));
        urls.add(url);
        logger.info("published " + url);
        return this;
    }

    /** The stand-in ASBU server (null until startASBU). */
    public ASBUSyncServiceImpl getAsbuServer() {
        return asbuServer;
    }

    public List<String> getUrls() {
        return Collections.unmodifiableList(urls);
    }

    /** What the stand-in Windows agent holds (null when no agent port was given). */
    public AgentStore getAgentStore() {
        return agentStore;
    }

    /** The stand-in recovery point server (null when no RPS port was given). */
    public RPSService4CPMImpl getRpsServer() {
        return rpsServer;
    }

    /** The folders, cloud buckets and data stores the stand-in agent and recovery point server reach. */
    public BackupStorage getStorage() {
        return storage;
    }

    /** The stand-in Linux backup server (null when no Linux port was given). */
    public LinuximagingServiceImpl getLinuxServer() {
        return linuxServer;
    }

    public synchronized void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        endpoints.clear();
    }

    @Override
    public void close() {
        stop();
    }

    /** Prints one line per published endpoint URL on stdout (logs go to stderr) and runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        if (!Logger.getRootLogger().getAllAppenders().hasMoreElements()) {
            Logger.getRootLogger().addAppender(new ConsoleAppender(new PatternLayout("%d %-5p %c{1} - %m%n"), ConsoleAppender.SYSTEM_ERR));
            Logger.getRootLogger().setLevel(Level.INFO);
        }
        String user = "admin";
        String password = "admin";
        int agentPort = 0;
        int rpsPort = 0;
        int linuxPort = 0;
        int rhaPort = 0;
        int asbuPort = 0;
        boolean managed = true;
        String version = AgentStore.DEFAULT_VERSION;
        try {
            for (int i = 0; i < args.length; i += 2) {
                String value = args[i + 1];
                if ("--user".equals(args[i])) {
                    user = value;
                } else if ("--password".equals(args[i])) {
                    password = value;
                } else if ("--agent".equals(args[i])) {
                    agentPort = Integer.parseInt(value);
                } else if ("--rps".equals(args[i])) {
                    rpsPort = Integer.parseInt(value);
                } else if ("--linux".equals(args[i])) {
                    linuxPort = Integer.parseInt(value);
                } else if ("--rha".equals(args[i])) {
                    rhaPort = Integer.parseInt(value);
                } else if ("--asbu".equals(args[i])) {
                    asbuPort = Integer.parseInt(value);
                } else if ("--managed".equals(args[i])) {
                    managed = Boolean.parseBoolean(value);
                } else if ("--version".equals(args[i])) {
                    version = value;
                } else {
                    throw new IllegalArgumentException(args[i]);
                }
            }
        } catch (RuntimeException e) {
            System.err.println(USAGE);
            System.exit(2);
        }
        if (agentPort <= 0 && rpsPort <= 0 && linuxPort <= 0 && rhaPort <= 0 && asbuPort <= 0) {
            System.err.println(USAGE + " (give at least one port)");
            System.exit(2);
        }
        final StandInServers servers = start(user, password, agentPort, rpsPort, linuxPort);
        if (rhaPort > 0) {
            servers.startRHA(rhaPort);
        }
        if (asbuPort > 0) {
            servers.startASBU(asbuPort);
        }
        if (servers.agentStore != null) {
            servers.agentStore.setVersion(version);
        }
        if (servers.rpsServer != null) {
            servers.rpsServer.setManaged(managed);
        }
        if (servers.linuxServer != null) {
            servers.linuxServer.setManaged(managed);
        }
        if (servers.asbuServer != null) {
            servers.asbuServer.setManaged(managed);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        for (String url : servers.getUrls()) {
            System.out.println(url);
        }
        System.out.flush();
        new CountDownLatch(1).await();
    }
}
