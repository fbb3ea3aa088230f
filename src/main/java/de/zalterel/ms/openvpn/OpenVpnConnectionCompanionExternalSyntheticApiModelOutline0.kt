package de.zalterel.ms.openvpn
