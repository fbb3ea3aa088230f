/*
 * Holds two identical composable lambdas for a LazyItemScope. Each draws an empty Spacer with 2.dp
 * padding above and below, which gives a 4.dp vertical gap between lazy list items.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsLoggingDashboardListKt {
  internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(vertical = 2.dp))
  }

  internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(vertical = 2.dp))
  }
}
