/*
 * Checks that trace lines indent by nesting depth and that closing the outer trace returns depth
 * to zero.
 */
package com.pelrarix.timelog.config;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class AppConfigTest {

    @Test
    void nestsByLevel(CapturedOutput output) {
        var logTrace = new AppConfig().logTrace();
        var outer = logTrace.begin("outer");
        logTrace.exception(logTrace.begin("inner"), new Exception());
        logTrace.end(outer);
        logTrace.end(logTrace.begin("third"));
        // Inner closes at level 1, so one indent precedes its failure marker; third begins after
        // outer closed, so it has none.
        assertThat(output).contains("|   |<X-inner time=", "|<--outer", "|-->third")
                .doesNotContain("|   |<--outer", "|   |-->third");
    }
}
