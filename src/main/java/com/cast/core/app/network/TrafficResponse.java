package com.cast.core.app.network;

/** The body of the traffic calls; nothing is read from it. */
public class TrafficResponse {
}
