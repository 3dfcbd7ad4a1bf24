/*
 * Holds the ticket string that getTicket returns inside ResEntity.
 */
package com.prinotra.alpha.module.common.model;

public class FileTicketModel {

    public String ticket;
}
