/*
 * Holds one begin call's depth, start millis and message for closing.
 */
package com.pelrarix.timelog.utility;

public record TraceStatus(int level, long startMs, String message) {
}
