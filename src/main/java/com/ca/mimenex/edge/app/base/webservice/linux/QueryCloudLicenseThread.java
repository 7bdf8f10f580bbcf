/*
 * Keeps one license-polling worker running for each cloud host that needs sync and has the Linux
 * backup server bit set in its protection bitmap. On every cycle the supervisor loop fetches the
 * current host list from the node service and matches it by host id against the hosts it already
 * tracks. It tells workers for hosts that are gone to exit and submits new workers to the shared
 * cached pool. Each worker connects to its host, gets the machines that want a license, checks
 * each one against the central license, and sends the results back. Both loops wait the shared
 * frequency between passes.
 */
package com.ca.mimenex.edge.app.base.webservice.linux;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.LinuxD2DConnection;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.linuximaging.webservice.ILinuximagingService;
import com.ca.mimenex.linuximaging.webservice.data.license.LicenseResult;
import com.ca.mimenex.linuximaging.webservice.data.license.LicensedMachine;
import com.ca.mimenex.linuximaging.webservice.edge.IEdgeService4LinuxD2D;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class QueryCloudLicenseThread implements Runnable
{
	private static Logger logger = Logger.getLogger(QueryCloudLicenseThread.class);
	private IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
	/**
	 * Value is in milliseconds and is read again before every sleep in both loops, so a change
	 * applies from the next pause.
	 */
	public static int frequency = 5*1000;		//5 seconds

	private NodeServiceImpl nodeService = null;

	/**
	 * Created on first use and reused in every later supervisor cycle.
	 */
	private NodeServiceImpl getNodeService()
	{
		if(nodeService == null)
		{
			nodeService = new NodeServiceImpl();
		}
		return nodeService;
	}
	class QueryLicense implements Runnable
	{
		private int hostId = 0;
		/**
		 * Set by the supervisor through Exit and checked only at the top of the loop, so a worker
		 * stops after it finishes its current pass and sleep.
		 */
		private Boolean bExit = false;
		private IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);
		private IEdgeService4LinuxD2D edgeService4LinuxD2D = new EdgeService4LinuxD2DImpl();

		public QueryLicense(int host)
		{
			hostId = host;
		}

		public void Exit()
		{
			logger.info("License query exit for cloud server: " + hostId);
			bExit = true;
		}

		public void run()
		{
			while (!bExit)
			{
				try
				{
					LinuxD2DConnection linuxD2DConnection = connectionFactory.createLinuxD2DConnection(hostId);
					ILinuximagingService linuxService = linuxD2DConnection.getService();
					List<LicensedMachine> ml = linuxService.queryLicense();
					// A null or empty list means no machine wants a license during this pass.
					if (ml != null && ml.size() > 0)
					{
						logger.info("Get license requirement from server: " + hostId + " count:" + ml.size());
						List<LicenseResult> rl = new ArrayList<LicenseResult>(); 
						for (int i = 0; i < ml.size(); i++)
						{
							LicenseResult result = this.edgeService4LinuxD2D.checkCentralLicense(ml.get(i).getD2dserveruuid(), ml.get(i));
							rl.add(result);
							logger.debug("License result: " + result.getResult());
						}
						// Results are added in the same order as the machines, so the i-th result
						// belongs to the i-th machine.
						linuxService.updateLicenseResult(ml, rl);
					}
				}
				catch(Exception e)
				{
					logger.error("Failed to query license from cloud server: " + this.hostId);
				}
				catch(Throwable e)
				{
					logger.error(e);
				}

				try
				{
					Thread.sleep(QueryCloudLicenseThread.frequency);
				}
				catch(InterruptedException ex)
				{
					logger.error(ex);
				}
			}
		}
	}
	public void run()
	{
		// When the variable is exactly "1", extra workers are started once for the hosts the DAO
		// returns. These workers are not put in threadsMap, so the removal logic below never stops
		// them.
		if (System.getenv("DAISY_TESTING") != null && System.getenv("DAISY_TESTING").equals("1"))
		{
			List<EdgeHost> hostsNewAdded = new ArrayList<EdgeHost>();
			this.hostMgrDao.as_edge_host_list(-31, 1, hostsNewAdded);
			if (hostsNewAdded.size() > 0)
			{
				for (EdgeHost host: hostsNewAdded)
				{
					if (Utils.hasBit(host.getProtectionTypeBitmap(), ProtectionType.LINUX_D2D_SERVER))
					{
						logger.info("Linux backup server test: " + host.getRhostname());
						EdgeExecutors.getCachedPool().submit(new QueryLicense(host.getRhostid()));
					}
				}
			}
		}
		// Both collections live across cycles. hostsAll holds only hosts that have a running
		// worker, and threadsMap holds that worker under the host id.
		List<EdgeHost> hostsAll = new ArrayList<EdgeHost>();
		Map<Integer, QueryLicense> threadsMap = new HashMap<Integer, QueryLicense>();
		while (true)
		{
			List<EdgeHost> hostsNewAdded = new ArrayList<EdgeHost>();
			List<EdgeHost> hosts = getNodeService().getCloudHostsNeedToBeSync();
			List<EdgeHost> removedHosts = new ArrayList<EdgeHost>();
			// An empty hostsAll, as on the first pass, makes every listed host count as new.
			if (hostsAll.size() > 0)
			{
				for (EdgeHost h: hostsAll)
				{
					boolean exist = false;
					for (EdgeHost h2: hosts)
					{
						if (h.getRhostid() == h2.getRhostid())
						{
							exist = true;
							break;
						}
					}
					if (!exist)
					{
						removedHosts.add(h);
						// Every tracked host has a map entry, because the entry and hostsAll are
						// filled together when the worker is submitted.
						threadsMap.get(h.getRhostid()).Exit();
						threadsMap.remove(h.getRhostid());
					}
				}
				if (removedHosts.size() > 0)
				{
					hostsAll.removeAll(removedHosts);
					removedHosts.clear();
				}

				for (EdgeHost h: hosts)
				{
					boolean exist = false;
					for (EdgeHost hs: hostsAll)
					{
						if (h.getRhostid() == hs.getRhostid())
						{
							exist = true;
							break;
						}
					}
					if (!exist)
					{
						hostsNewAdded.add(h);
						logger.debug("New added cloud Linux backup server: " + h.getRhostname());
					}
				}
			}
			else
			{
				hostsNewAdded.addAll(hosts);
			}

			if (hostsNewAdded.size() > 0)
			{
				for (EdgeHost host: hostsNewAdded)
				{
					// Hosts without the bit are never added to hostsAll, so the same host shows up
					// as new and is checked again on every cycle.
					if (Utils.hasBit(host.getProtectionTypeBitmap(), ProtectionType.LINUX_D2D_SERVER))
					{
						logger.info("Query license for cloud Linux backup server: " + host.getRhostname());
						QueryLicense thread = new QueryLicense(host.getRhostid());
						threadsMap.put(host.getRhostid(), thread);
						EdgeExecutors.getCachedPool().submit(thread);
						hostsAll.add(host);
					}
				}
				hostsNewAdded.clear();
			}

			try
			{
				Thread.sleep(frequency);
			}
			catch (InterruptedException e)
			{
				logger.error(e);
				for (QueryLicense thread: threadsMap.values())
					thread.Exit();
				return;
			}
		}
	}
}
