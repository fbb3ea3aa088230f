package de.zalterel.ms.agent.utils

import de.zalterel.ms.wireguard.config.IpNetwork
import java.util.PriorityQueue

object RoutingAlgorithm {
    // This algorithm takes a PriorityQueue (list in SortedSet with comparator) that sorts routes by their firstAddress and then by their Size.
    // it then modifies the bigger network from a route that is in that queue, so it does not overlap with other routes in the queue
    // when the next route in the queue does not overlap the route currently being processed, the current route is added to a list of finished routes
    // we stop once the queue is empty

    private fun getVpnRoutesInner(
        allRoutes: List<Network>,
        excludedRoutes: List<Network>,
    ): List<Network> {
        // this queue will contain all excluded and included routes which are to be handled by the VPN
        // it will eventually contain all routes which are somehow related to excluded routes and do not directly overlap
        val queue = PriorityQueue(allRoutes)

        // this list will grow as the vpn-routes algorithm progresses, it will contain all VPN-routes that are correct
        val vpnRoutes = mutableListOf<Network>()

        // "Pop" the first route from the queue
        var route1 = runCatching { queue.poll() }.getOrNull()

        // Every pass polls at most one route, and split routes only go back with a longer prefix,
        // so the loop ends once the queue drains.
        while (route1 != null) {
            // Query the second route, it is only handled below if it overlaps with route1
            val route2 = runCatching { queue.poll() }.getOrNull()

            // The queue orders by firstAddress, so route2 never starts before route1; they are
            // disjoint only when route1 ends before route2 starts.
            if (route2 == null || route1.lastAddress.compareTo(route2.firstAddress) == -1) {
                // route2 is either null, or it doesn't overlap with route1, which is a "correct" network,
                // as long as no excluded route with the same ip and prefixLength exists

                if (Network(route1.ip, route1.prefixLength, false, route1.isIPv4) !in excludedRoutes) {
                    vpnRoutes += route1
                }
                // route2 becomes current instead of being lost, because it was already taken off
                // the queue.
                route1 = route2
                continue
            }

            // There is "overlap" between route1 and route2, so the larger route will get split up
            if (route1.firstAddress != route2.firstAddress || route1.prefixLength < route2.prefixLength) {
                // route2 is "smaller" than route1, so we split up route1 and add one of the smaller routes to the queue, plus route2
                // we keep the other smaller route as our new route1

                if (route1.included == route2.included) {
                    // both have the same inclusion, route2 lies within route1 and is dropped
                    continue
                }

                // split yields two halves one prefix bit longer, e.g. a /8 gives two /9s; index 0
                // stays current and index 1 may be queued.
                val routes = route1.split()
                if (routes[1].prefixLength == route2.prefixLength) {
                    // the smaller route has the same prefixLength as route2, so we will add route2 to the queue
                    // and keep the smaller route, as the other smaller route is part of route2, so this prevents a repeated split
                    // a route that has to be split to get to route2 will repeat ("split up") in the next iteration
                    queue += route2
                } else {
                    // Both go back so that each is compared again against the rest of the queue in
                    // address order.
                    queue += routes[1]
                    queue += route2
                }
                // we assign the smaller route to route1, making it "current"
                route1 = routes[0]
            } else {
                // the routes have the same firstAddress and prefixLength

                if (route1.included == route2.included) {
                    // we can just drop route2, the routes are the same
                    route1 = route2
                    // route2 is a duplicate of route1, so keeping only one of them is enough.
                    continue
                }

                // one route is included, the other excluded
                val splitOther = route2.split()

                // PriorityQueue allows duplicates, so the contains checks keep the same half from
                // being queued and processed twice.
                if (splitOther[1] !in queue) {
                    // we need to add the smaller part of the other route to the queue
                    queue.add(splitOther[1])
                }
                // route1 is kept, and it is compared with the queued halves on the following
                // passes.
                if (splitOther[0].lastAddress != route1.lastAddress && splitOther[0] !in queue) {
                    // if the smaller part of the other route which we did not add, did not end at the same lastAddres as our "current" route1
                    // we also add it to the queue
                    // there is a hypotethical case, where the other route and our route end at the same address,
                    // and the smaller part of the other route is also the smaller part of route1, resulting in the same network,
                    // but only in that case or if the route repeats,
                    // which can happen if a route is split even though only a part of it is needed for a route further away
                    queue.add(splitOther[0])
                }
                // the actual route, we are working with is not changed
                continue
            }
        }

        // there are no elements left to process, the result should be a sum of all networks that are not excluded
        return vpnRoutes.filter { it.included }.sortedBy { it.prefixLength }
    }

    // included routes, excluded routes
    fun getVpnRoutes(includedRoutes: Set<IpNetwork>, excludedRoutes: Set<IpNetwork>): Set<IpNetwork> {
        // Both inverted and non-inverted routes will be split up for the correct routes algorithm,
        // however this comes with the downside, that sometimes excluded routes get included
        // to counter act this, inverted routes (excluded routes) are also passed as excludedRoutes
        val excluded = transformToNetworks(excludedRoutes).map { it.copy(included = false) }
        // Returning a Set collapses any duplicate networks that remain.
        return transformToIpNetworks(
            getVpnRoutesInner(
                transformToNetworks(includedRoutes) + excluded,
                excluded,
            ),
        )
    }

    // returns only included routes, excluded routes are not needed in the resulting list
    fun getVpnRoutes(includedRoutes: List<Network>, excludedRoutes: List<Network>): List<Network> {
        // Excluded routes go in twice: as queue entries that cut included routes apart, and as the
        // list used to drop exact matches.
        val excluded = excludedRoutes.map { it.copy(included = false) }
        return getVpnRoutesInner(includedRoutes + excluded, excluded)
    }

    private fun transformToNetworks(routes: Set<IpNetwork>) = routes.map { Network(it.address.hostAddress, it.mask) }
    /**
     * toSet keeps the prefix-length order produced by getVpnRoutesInner.
     */
    private fun transformToIpNetworks(networks: List<Network>) = networks.map { it.toIpNetwork() }.toSet()
}
