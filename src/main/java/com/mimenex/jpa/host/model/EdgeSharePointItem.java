/*
 * Stores one SharePoint site or list picked on a node, as a row of as_edge_sharepoint_item that
 * points at its SharePoint node through the hostid column.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A SharePoint Online site or list chosen on a SharePoint node.
 */
@Entity
@Table(name = "as_edge_sharepoint_item")
public class EdgeSharePointItem implements Serializable {
    private static final long serialVersionUID = -3105873412616870946L;

    /**
     * The database assigns id on insert through an identity column, so a new item reads 0 until it
     * is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    private String url;

    /**
     * parentUrl is a plain string, not a relation, so the mapping links an item to no other row;
     * finding a parent means matching URL strings.
     */
    private String parentUrl;

    private String title;

    private int type;

    /**
     * This side owns the required hostid column, so sharePoint must be set to a node whose rhostid
     * exists before the item is persisted. There is no separate hostid field to set instead.
     */
    @ManyToOne
    @JoinColumn(name = "hostid", referencedColumnName = "rhostid", nullable = false)
    private SharePointNodeJpa sharePoint;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParentUrl() {
        return parentUrl;
    }

    public void setParentUrl(String parentUrl) {
        this.parentUrl = parentUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SharePointNodeJpa getSharePoint() {
        return sharePoint;
    }

    public void setSharePoint(SharePointNodeJpa sharePoint) {
        this.sharePoint = sharePoint;
    }
}
