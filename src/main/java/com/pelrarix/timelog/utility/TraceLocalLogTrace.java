/*
 * Logs nested trace lines per thread, indenting each by a thread-local depth that begin raises and
 * that end or exception sets back to the level saved in the returned status.
 */
package com.pelrarix.timelog.utility;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TraceLocalLogTrace implements LogTrace {

    private final Logger log = LoggerFactory.getLogger(getClass());
    private final ThreadLocal<Integer> openCount = ThreadLocal.withInitial(() -> 0);

    public TraceStatus begin(String message) {
        int level = openCount.get();
        log.info("{}|-->{}", "|   ".repeat(level), message);
        openCount.set(level + 1);
        return new TraceStatus(level, System.currentTimeMillis(), message);
    }

    public void end(TraceStatus traceStatus) {
        // A null exception selects the normal "|<--" closing marker instead of "|<X-".
        exception(traceStatus, null);
    }

    public void exception(TraceStatus traceStatus, Exception e) {
        log.info("{}{}{} time={}ms", "|   ".repeat(traceStatus.level()), e == null ? "|<--" : "|<X-",
                traceStatus.message(), System.currentTimeMillis() - traceStatus.startMs(), e);
        // This sets the depth to the status's level rather than decrementing it, so closing an
        // outer status also drops any inner levels left open.
        openCount.set(traceStatus.level());
    }
}
