#!/usr/bin/env bash
# Makes the stand-in server's self-signed certificate for the hospital host names (once per build dir):
#   <build dir>/stub-server.p12      key + certificate, for stubs/server
#   <build dir>/stub-truststore.p12  the certificate alone, the trust store of the app's JVM (tests, start)
set -euo pipefail
OUT=${1:?build dir}
[ -f "$OUT/stub-truststore.p12" ] && exit 0
mkdir -p "$OUT"; rm -f "$OUT/stub-server.p12"
SAN=dns:hospital.example,dns:*.hospital.example
for h in mcloud mcloudws wapps viareg www tpreg tsreg hcreg ttreg; do SAN=$SAN,dns:$h.hospital.example; done
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=hospital.example -ext "SAN=$SAN" \
  -storetype PKCS12 -keystore "$OUT/stub-server.p12" -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore "$OUT/stub-server.p12" -storepass changeit -file "$OUT/stub.cer"
keytool -importcert -noprompt -alias stub -file "$OUT/stub.cer" -storetype PKCS12 -keystore "$OUT/stub-truststore.p12" -storepass changeit
