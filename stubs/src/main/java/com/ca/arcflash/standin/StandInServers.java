// Stand-in servers the console calls (Windows agent, recovery point server, Linux backup server), published with
// javax.xml.ws.Endpoint on 127.0.0.1 at http://127.0.0.1:PORT/WebServiceImpl/services/<Impl>.
package com.ca.arcflash.standin;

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
    private static final String USAGE = "usage: StandInServers [--user U] [--password P] [--agent PORT] [--rps PORT] [--linux PORT]";
    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();
    private final List<String> urls = new ArrayList<String>();
    private AgentStore agentStore;
    private LinuximagingServiceImpl linuxServer;

    private StandInServers() {
    }

    /** Publishes the servers whose port is above 0; all accept only the given user and password. */
    public static StandInServers start(String user, String password, int agentPort, int rpsPort, int linuxPort) {
        StandInAuth auth = new StandInAuth(user, password);
        StandInServers servers = new StandInServers();
        try {
            if (agentPort > 0) {
                servers.agentStore = new AgentStore();
                servers.publish(agentPort, "FlashServiceImpl", new FlashServiceImpl(auth, servers.agentStore));
                servers.publish(agentPort, "AssuredRecoveryServiceImpl", new AssuredRecoveryServiceImpl(auth, servers.agentStore));
            }
            if (rpsPort > 0) {
                servers.publish(rpsPort, "RPSService4CPMImpl", new RPSService4CPMImpl(auth));
            }
            if (linuxPort > 0) {
                servers.linuxServer = new LinuximagingServiceImpl(auth);
                servers.publish(linuxPort, "LinuximagingServiceImpl", servers.linuxServer);
            }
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

    public List<String> getUrls() {
        return Collections.unmodifiableList(urls);
    }

    /** What the stand-in Windows agent holds (null when no agent port was given). */
    public AgentStore getAgentStore() {
        return agentStore;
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
                } else {
                    throw new IllegalArgumentException(args[i]);
                }
            }
        } catch (RuntimeException e) {
            System.err.println(USAGE);
            System.exit(2);
        }
        if (agentPort <= 0 && rpsPort <= 0 && linuxPort <= 0) {
            System.err.println(USAGE + " (give at least one port)");
            System.exit(2);
        }
        final StandInServers servers = start(user, password, agentPort, rpsPort, linuxPort);
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        for (String url : servers.getUrls()) {
            System.out.println(url);
        }
        System.out.flush();
        new CountDownLatch(1).await();
    }
}
