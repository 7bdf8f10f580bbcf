// Stand-in for the agent's SharePoint Online service: logs in to a root site of the tenant file (Office365Tenant in
// the edge home) with the site's user and password and caches the site tree it read under the root site's URL; the
// sub-sites are answered from that cache until cleanSharePointCache drops it.
package com.ca.arcflash.webservice.service.extend;

import com.ca.arcflash.standin.Office365Tenant;
import com.ca.arcflash.webservice.FlashServiceErrorCode;
import com.ca.arcflash.webservice.data.backup.extend.SharePointItem;
import com.ca.arcflash.webservice.service.ServiceException;
import com.ca.mimenex.edge.app.base.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

public class SharePointService {

    public static final String SITE_NOT_FOUND = "SharePoint_SiteNotFound";
    public static final String NOT_CONNECTED = "SharePoint_NotConnected";

    private static final SharePointService instance = new SharePointService();

    /** The site trees read at login, by root site URL. */
    private final Map<String, Element> cache = new ConcurrentHashMap<String, Element>();

    public static SharePointService getInstance() {
        return instance;
    }

    public SharePointItem getSharePointRootSite(String url, String user, String password) throws ServiceException {
        Office365Tenant tenant;
        try {
            tenant = Office365Tenant.read(CommonUtil.BaseEdgeInstallPath);
        } catch (Exception e) {
            throw new ServiceException("Can not read the tenant file: " + e, SITE_NOT_FOUND, url);
        }
        for (Element site : tenant.getRootSites()) {
            if (key(site.getAttribute("url")).equals(key(url))) {
                if (!Office365Tenant.matches(site, user, password)) {
                    throw new ServiceException("Access denied to " + url, FlashServiceErrorCode.Login_WrongCredential,
                            user);
                }
                cache.put(key(url), site);
                return item(site, null);
            }
        }
        throw new ServiceException("No SharePoint site at " + url, SITE_NOT_FOUND, url);
    }

    /** The sub-sites of a site of a root site logged in to (and not cleaned since). */
    public List<SharePointItem> getSharePointChildren(SharePointItem parent) throws ServiceException {
        for (Element root : cache.values()) {
            Element site = find(root, key(parent.getUrl()));
            if (site != null) {
                List<SharePointItem> children = new ArrayList<SharePointItem>();
                for (Element child : Office365Tenant.children(site, "Site")) {
                    children.add(item(child, site.getAttribute("url")));
                }
                return children;
            }
        }
        throw new ServiceException("Not connected to a site collection holding " + parent.getUrl(), NOT_CONNECTED,
                parent.getUrl());
    }

    public void cleanSharePointCache(String url) throws ServiceException {
        cache.remove(key(url));
    }

    private static Element find(Element site, String url) {
        if (key(site.getAttribute("url")).equals(url)) {
            return site;
        }
        for (Element child : Office365Tenant.children(site, "Site")) {
            Element found = find(child, url);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SharePointItem item(Element site, String parentUrl) {
        SharePointItem item = new SharePointItem();
        item.setUrl(site.getAttribute("url"));
        item.setParentUrl(parentUrl);
        item.setTitle(site.getAttribute("title"));
        item.setType(SharePointItem.TYPE_SITE);
        return item;
    }

    /** URLs compare without case and without a trailing slash. */
    private static String key(String url) {
        String key = url == null ? "" : url.trim().toLowerCase();
        return key.endsWith("/") ? key.substring(0, key.length() - 1) : key;
    }
}
