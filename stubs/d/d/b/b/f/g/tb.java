// Stand-in for Google Analytics' measurement (no measurement backend here): the caller's request,
// which receives the answer.
package d.d.b.b.f.g;

import android.os.Bundle;

public interface tb {

    void a(Bundle answer);
}
