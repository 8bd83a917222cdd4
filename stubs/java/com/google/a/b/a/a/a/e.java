// Stand-in for Play Core's install-service callback interface (com.google.android.play:core is not served).
package com.google.a.b.a.a.a;

import android.os.Bundle;

public interface e {
  void b(Bundle bundle);

  void c(Bundle bundle);
}
