package com.garrilix.feed;

/**
 * This module's binding variable ids: the one shared table.
 */
public class BR extends com.weldeza.home.BR {
}
